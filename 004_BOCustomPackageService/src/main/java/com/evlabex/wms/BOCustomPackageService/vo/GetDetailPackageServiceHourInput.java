/*
 * Carries a request made of a structure value, an hour format, a user id, a channel code, a
 * corporate id and a raw tenant id list. Each field is stored and returned unchanged by its
 * accessor pair. Unlike the other detail inputs in this package, it marks two fields as mandatory.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPackageServiceHourInput {

    /**
     * Both structure and userId carry the Mandatory annotation with value BASE; hourFormat,
     * channelCode, corporateId and tenantIdList have none.
     */
    @Mandatory(
        value="BASE"
    )
    private String structure;
    /**
     * hourFormat is free text, and nothing here checks or limits its value.
     */
    private String hourFormat;
    @Mandatory(
        value="BASE"
    )
    private String userId;
    private String channelCode;
    private String corporateId;
    /**
     * Raw list, so element types are not checked. The setter stores the caller's reference rather
     * than a copy.
     */
    private java.util.List tenantIdList;

    /**
     *
     * Default Constructor
     */
    public GetDetailPackageServiceHourInput(){
        // Only Object's constructor runs, so every field, including the two mandatory ones, starts
        // null.
        super();
    }

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setHourFormat(String hourFormat){
        this.hourFormat = hourFormat;
    }

    public String getHourFormat(){
        return hourFormat;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return userId;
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
     * Fields print in declaration order, with nulls shown as 'null', so a request with no user set
     * prints userId='null'.
     */
    public String toString() {
        return "GetDetailPackageServiceHourInput{" + "structure='" + this.structure + "', hourFormat='" + this.hourFormat + "', userId='" + this.userId + "', channelCode='" + this.channelCode + "', corporateId='" + this.corporateId + "', tenantIdList='" + this.tenantIdList + "'}";
    }

}
