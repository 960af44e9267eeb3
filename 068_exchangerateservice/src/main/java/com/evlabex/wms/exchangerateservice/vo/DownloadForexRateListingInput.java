/*
 * Gathers the arguments for downloading a forex rate listing. It holds a required structure,
 * unflagged filters for channel-tenant ids, user, currency code and date format, and an open-ended
 * additionalMap. Only structure carries the Mandatory flag, so the rest may arrive null.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DownloadForexRateListingInput {

    @Mandatory("BASE")
    private  String structure;

    /**
     * Untyped Map for extra parameters beyond the named fields; its keys are not defined in this
     * class.
     */
    private  Map additionalMap;

    private  List channelTenantIdList;

    private  String userId;

    private  String currencyCode;

    /**
     * Held as a String, so no date parsing or validation takes place here.
     */
    private  String formatDate;

    public  void  setStructure(String structure){
         this.structure = structure;
    }

   

    public        String   getStructure(){
         return structure;
    }

    public  void  setAdditionalMap(Map additionalMap){
         this.additionalMap = additionalMap;
    }

   

    public        Map   getAdditionalMap(){
         return additionalMap;
    }

    public  void  setChannelTenantIdList(List channelTenantIdList){
         this.channelTenantIdList = channelTenantIdList;
    }

   

    public        List   getChannelTenantIdList(){
         return channelTenantIdList;
    }

    public  void  setUserId(String userId){
         this.userId = userId;
    }

   

    public        String   getUserId(){
         return userId;
    }

    public  void  setCurrencyCode(String currencyCode){
         this.currencyCode = currencyCode;
    }

   

    public        String   getCurrencyCode(){
         return currencyCode;
    }

    public  void  setFormatDate(String formatDate){
         this.formatDate = formatDate;
    }

   

    public        String   getFormatDate(){
         return formatDate;
    }     

    @Override
    public String toString(){
        // Quotes all six fields. With only currencyCode "USD" set, the string ends
        // ...currencyCode='USD', formatDate='null'}.
        return "DownloadForexRateListingInput{" + "" + "structure='" + structure + '\'' + "" + ", " + "additionalMap='" + additionalMap + '\'' + "" + ", " + "channelTenantIdList='" + channelTenantIdList + '\'' + "" + ", " + "userId='" + userId + '\'' + "" + ", " + "currencyCode='" + currencyCode + '\'' + "" + ", " + "formatDate='" + formatDate + '\'' + "" + '}';
    }
}
