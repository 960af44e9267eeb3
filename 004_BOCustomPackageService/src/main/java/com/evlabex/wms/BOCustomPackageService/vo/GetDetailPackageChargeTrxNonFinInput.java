/*
 * Carries a request made of a structure value, a raw channel-tenant id list, a channel code, a
 * corporate id and a raw tenant id list. Each field is set and read unchanged through plain
 * accessors.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPackageChargeTrxNonFinInput {

    /**
     * structure alone carries the Mandatory annotation with value BASE; the two lists and the two
     * codes have none.
     */
    @Mandatory(
        value="BASE"
    )
    private String structure;
    /**
     * A second raw id list beside tenantIdList; both are untyped, so readers must cast their
     * elements.
     */
    private java.util.List channelTenantIdList;
    private String channelCode;
    private String corporateId;
    private java.util.List tenantIdList;

    /**
     *
     * Default Constructor
     */
    public GetDetailPackageChargeTrxNonFinInput(){
        // All five fields start null, because only Object's constructor runs.
        super();
    }

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen through
     * getChannelTenantIdList.
     */
    public void setChannelTenantIdList(java.util.List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }

    public java.util.List getChannelTenantIdList(){
        return channelTenantIdList;
    }

    public void setChannelCode(String channelCode){
        this.channelCode = channelCode;
    }

    public String getChannelCode(){
        return channelCode;
    }

    public void setCorporateId(String corporateId){
        this.corporateId = corporateId;
    }

    public String getCorporateId(){
        return corporateId;
    }

    public void setTenantIdList(java.util.List tenantIdList){
        this.tenantIdList = tenantIdList;
    }

    public java.util.List getTenantIdList(){
        return tenantIdList;
    }

    /**
     * Fields print in declaration order. Nulls show as 'null' within quotes, so an empty request
     * prints structure='null' first.
     */
    public String toString() {
        return "GetDetailPackageChargeTrxNonFinInput{" + "structure='" + this.structure + "', channelTenantIdList='" + this.channelTenantIdList + "', channelCode='" + this.channelCode + "', corporateId='" + this.corporateId + "', tenantIdList='" + this.tenantIdList + "'}";
    }

}
