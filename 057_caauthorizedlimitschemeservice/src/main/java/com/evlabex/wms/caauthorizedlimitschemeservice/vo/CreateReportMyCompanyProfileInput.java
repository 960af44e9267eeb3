/*
 * Holds the request values for creating a my-company-profile report: a structure string, a user
 * info map, three lists and two identifier strings, each reached through a plain getter and setter
 * pair. No constructor is declared, so every field starts as null until its setter runs, and
 * nothing here checks or converts a value.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CreateReportMyCompanyProfileInput {

    @Mandatory("BASE")
    private String structure;




    /**
     * Raw Map and List types leave key and element types unchecked, so the code that fills and
     * reads these fields must agree on what they hold.
     */
    private java.util.Map userInfo;


    private java.util.List dataDownload;


    private java.util.List tenantListSession;


    private java.util.List tenantList;


    private String corpId;


    private String tenantCode;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }





    public void setUserInfo(java.util.Map userInfo){
        this.userInfo=userInfo;
    }

    public java.util.Map getUserInfo(){
        return this.userInfo;
    }



    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getDataDownload.
     */
    public void setDataDownload(java.util.List dataDownload){
        this.dataDownload=dataDownload;
    }

    public java.util.List getDataDownload(){
        return this.dataDownload;
    }



    public void setTenantListSession(java.util.List tenantListSession){
        this.tenantListSession=tenantListSession;
    }

    public java.util.List getTenantListSession(){
        return this.tenantListSession;
    }



    public void setTenantList(java.util.List tenantList){
        this.tenantList=tenantList;
    }

    public java.util.List getTenantList(){
        return this.tenantList;
    }



    public void setCorpId(String corpId){
        this.corpId=corpId;
    }

    public String getCorpId(){
        return this.corpId;
    }



    public void setTenantCode(String tenantCode){
        this.tenantCode=tenantCode;
    }

    public String getTenantCode(){
        return this.tenantCode;
    }




    /**
     * Each value is wrapped in single quotes, so a null prints as 'null' and collections print
     * through their own toString.
     */
    public String toString() {
    return "CreateReportMyCompanyProfileInput{" +
            "structure='" + structure + "'"+
            ", userInfo='" + userInfo + "'"+
            ", dataDownload='" + dataDownload + "'"+
            ", tenantListSession='" + tenantListSession + "'"+
            ", tenantList='" + tenantList + "'"+
            ", corpId='" + corpId + "'"+
            ", tenantCode='" + tenantCode + "'"+
            '}';

    }




}
