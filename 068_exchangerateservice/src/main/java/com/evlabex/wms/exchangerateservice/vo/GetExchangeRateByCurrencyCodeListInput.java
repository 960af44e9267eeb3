/*
 * Carries a request for the rates of several currencies under one channel tenant: a structure, a
 * single channelTenantId and a list of currency codes. All three are flagged Mandatory under BASE.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetExchangeRateByCurrencyCodeListInput {

    @Mandatory("BASE")
    private  String structure;

    @Mandatory("BASE")
    private  String channelTenantId;

    /**
     * Raw List, so the element type is not checked. An empty list or one with duplicates is stored
     * as given.
     */
    @Mandatory("BASE")
    private  List currencyCodeList;

    public  void  setStructure(String structure){
         this.structure = structure;
    }

   

    public        String   getStructure(){
         return structure;
    }

    public  void  setChannelTenantId(String channelTenantId){
         this.channelTenantId = channelTenantId;
    }

   

    public        String   getChannelTenantId(){
         return channelTenantId;
    }

    public  void  setCurrencyCodeList(List currencyCodeList){
         this.currencyCodeList = currencyCodeList;
    }

   

    public        List   getCurrencyCodeList(){
         return currencyCodeList;
    }     

    @Override
    public String toString(){
        // With channelTenantId "T1" and the list [USD, EUR], this prints ...channelTenantId='T1',
        // currencyCodeList='[USD, EUR]'}.
        return "GetExchangeRateByCurrencyCodeListInput{" + "" + "structure='" + structure + '\'' + "" + ", " + "channelTenantId='" + channelTenantId + '\'' + "" + ", " + "currencyCodeList='" + currencyCodeList + '\'' + "" + '}';
    }
}
