/*
 * Carries a request made of a structure value, a channel code, a corporate id and a raw tenant id
 * list. Each field is stored and read unchanged through its accessor pair.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPackageLimitInput {

    /**
     * structure alone has the Mandatory annotation with value BASE; channelCode, corporateId and
     * tenantIdList carry none.
     */
    @Mandatory(
        value="BASE"
    )
    private String structure;
    private String channelCode;
    private String corporateId;
    /**
     * Raw list of untyped ids. The setter stores the caller's reference, so later edits to that
     * list also affect this request.
     */
    private java.util.List tenantIdList;

    /**
     *
     * Default Constructor
     */
    public GetDetailPackageLimitInput(){
        // Every field starts null, because only Object's constructor runs.
        super();
    }

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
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
     * Null fields print as 'null' in quotes, so an unset corporateId reads corporateId='null'.
     */
    public String toString() {
        return "GetDetailPackageLimitInput{" + "structure='" + this.structure + "', channelCode='" + this.channelCode + "', corporateId='" + this.corporateId + "', tenantIdList='" + this.tenantIdList + "'}";
    }

}
