/*
 * Holds the request for looking up a currency channel tenant id: the structure string, a raw list
 * of channel tenants, a tenant code, a channel type and a currency code. Only plain accessors are
 * present; no value is checked or normalised here.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCurrencyChannelTenantIdInput {

    @Mandatory("BASE")
    private String structure;




    @Mandatory("BASE")
    private java.util.List channelTenantList;


    @Mandatory("BASE")
    private String tenantCode;


    @Mandatory("BASE")
    private String channelType;




    private String currencyCode;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }





    /**
     * Stores the caller's list reference directly, so the caller and this object share one list.
     */
    public void setChannelTenantList(java.util.List channelTenantList){
        this.channelTenantList=channelTenantList;
    }

    public java.util.List getChannelTenantList(){
        return this.channelTenantList;
    }



    public void setTenantCode(String tenantCode){
        this.tenantCode=tenantCode;
    }

    public String getTenantCode(){
        return this.tenantCode;
    }



    public void setChannelType(String channelType){
        this.channelType=channelType;
    }

    public String getChannelType(){
        return this.channelType;
    }




    /**
     * No default is applied, so an unset currency code stays null.
     */
    public void setCurrencyCode(String currencyCode){
        this.currencyCode=currencyCode;
    }

    public String getCurrencyCode(){
        return this.currencyCode;
    }




    public String toString() {
    return "GetCurrencyChannelTenantIdInput{" +
            "structure='" + structure + "'"+
            ", channelTenantList='" + channelTenantList + "'"+
            ", tenantCode='" + tenantCode + "'"+
            ", channelType='" + channelType + "'"+
            ", currencyCode='" + currencyCode + "'"+
            '}';

    }




}
