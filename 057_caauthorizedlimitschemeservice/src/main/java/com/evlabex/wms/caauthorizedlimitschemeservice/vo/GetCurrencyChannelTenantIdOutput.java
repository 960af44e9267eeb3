/*
 * Returns the looked-up currency channel tenant id together with the structure string, a success
 * value held as text and a message.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCurrencyChannelTenantIdOutput {


    private String structure;



    private String isSuccess;



    private String message;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }




    public void setIsSuccess(String isSuccess){
        this.isSuccess=isSuccess;
    }

    public String getIsSuccess(){
        return this.isSuccess;
    }



    public void setMessage(String message){
        this.message=message;
    }

    public String getMessage(){
        return this.message;
    }




    /**
     * The backing field is declared further down, after these accessors; Java allows a field to be
     * used before its declaration inside a class body.
     */
    public void setCurrencyChannelTenantId(String currencyChannelTenantId){
        this.currencyChannelTenantId=currencyChannelTenantId;
    }

    public String getCurrencyChannelTenantId(){
        return this.currencyChannelTenantId;
    }


    private String currencyChannelTenantId;


    /**
     * Appends currencyChannelTenantId last, e.g. {structure='S', isSuccess='null', message='null',
     * currencyChannelTenantId='null'} when only structure is set.
     */
    public String toString() {
    return "GetCurrencyChannelTenantIdOutput{" +
            "structure='" + structure + "'"+

            ", isSuccess='" + isSuccess + "'"+
            ", message='" + message + "'"+
            ", currencyChannelTenantId='" + currencyChannelTenantId + "'"+
            '}';

    }


}
