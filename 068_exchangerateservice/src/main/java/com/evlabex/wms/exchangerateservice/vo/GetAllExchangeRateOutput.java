/*
 * Returns all exchange rates as one raw Map, alongside structure, a message and a String success
 * flag.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAllExchangeRateOutput {

    private  String structure;

    /**
     * Kept as a String rather than a boolean, and null until set.
     */
    private  String isSuccess;

    private  String message;

    /**
     * Raw Map, so lookups go by key rather than index. Its key and value types are not fixed here,
     * and the getter hands out the stored reference.
     */
    private  Map exchangeRateMap;

    public  void  setStructure(String structure){
         this.structure = structure;
    }

   

    public        String   getStructure(){
         return structure;
    }

    public  void  setIsSuccess(String isSuccess){
         this.isSuccess = isSuccess;
    }

   

    public        String   getIsSuccess(){
         return isSuccess;
    }

    public  void  setMessage(String message){
         this.message = message;
    }

   

    public        String   getMessage(){
         return message;
    }

    public  void  setExchangeRateMap(Map exchangeRateMap){
         this.exchangeRateMap = exchangeRateMap;
    }

   

    public        Map   getExchangeRateMap(){
         return exchangeRateMap;
    }     

    @Override
    public String toString(){
        // The Map prints through its own toString inside the quotes.
        return "GetAllExchangeRateOutput{" + "" + "structure='" + structure + '\'' + "" + ", " + "isSuccess='" + isSuccess + '\'' + "" + ", " + "message='" + message + '\'' + "" + ", " + "exchangeRateMap='" + exchangeRateMap + '\'' + "" + '}';
    }
}
