/*
 * Collects the inputs for building edit-report data: a required structure plus an icon message,
 * channel and tenant names, and a Map of exchange rates. Only structure is flagged Mandatory, so
 * the other fields may remain null.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructEditReportDataInput {

    @Mandatory("BASE")
    private  String structure;

    private  String iconMessage;

    private  String channelName;

    private  String tenantName;

    /**
     * Typed as a raw Map despite the list-style name, so entries are keyed, not indexed. The
     * setter keeps the caller's reference rather than a copy.
     */
    private  Map exchangeRateList;

    public  void  setStructure(String structure){
         this.structure = structure;
    }

   

    public        String   getStructure(){
         return structure;
    }

    public  void  setIconMessage(String iconMessage){
         this.iconMessage = iconMessage;
    }

   

    public        String   getIconMessage(){
         return iconMessage;
    }

    public  void  setChannelName(String channelName){
         this.channelName = channelName;
    }

   

    public        String   getChannelName(){
         return channelName;
    }

    public  void  setTenantName(String tenantName){
         this.tenantName = tenantName;
    }

   

    public        String   getTenantName(){
         return tenantName;
    }

    public  void  setExchangeRateList(Map exchangeRateList){
         this.exchangeRateList = exchangeRateList;
    }

   

    public        Map   getExchangeRateList(){
         return exchangeRateList;
    }     

    @Override
    public String toString(){
        // The Map is printed through its own toString inside the quotes, so a large rate map makes
        // this string long.
        return "ConstructEditReportDataInput{" + "" + "structure='" + structure + '\'' + "" + ", " + "iconMessage='" + iconMessage + '\'' + "" + ", " + "channelName='" + channelName + '\'' + "" + ", " + "tenantName='" + tenantName + '\'' + "" + ", " + "exchangeRateList='" + exchangeRateList + '\'' + "" + '}';
    }
}
