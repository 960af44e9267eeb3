/*
 * Carries a request made of a structure value, a corporate id, a channel code and a raw tenant id
 * list. Each field is stored and returned unchanged by its accessor pair.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPackageMenuInput {

    /**
     * structure is the only field with the Mandatory annotation, value BASE; the other three
     * fields carry none.
     */
    @Mandatory(
        value="BASE"
    )
    private String structure;
    private String corporateId;
    private String channelCode;
    /**
     * Raw list, so elements are untyped. The setter keeps the caller's reference, so later changes
     * to that list show here.
     */
    private java.util.List tenantIdList;

    /**
     *
     * Default Constructor
     */
    public GetDetailPackageMenuInput(){
        // Only Object's constructor runs, so every field starts null.
        super();
    }

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setCorporateId(String corporateId){
        this.corporateId = corporateId;
    }

    public String getCorporateId(){
        return corporateId;
    }

    public void setChannelCode(String channelCode){
        this.channelCode = channelCode;
    }

    public String getChannelCode(){
        return channelCode;
    }

    public void setTenantIdList(java.util.List tenantIdList){
        this.tenantIdList = tenantIdList;
    }

    public java.util.List getTenantIdList(){
        return tenantIdList;
    }

    /**
     * Nulls print as 'null' within quotes, and the tenant list prints through its own toString.
     */
    public String toString() {
        return "GetDetailPackageMenuInput{" + "structure='" + this.structure + "', corporateId='" + this.corporateId + "', channelCode='" + this.channelCode + "', tenantIdList='" + this.tenantIdList + "'}";
    }

}
