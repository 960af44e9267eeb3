/*
 * Returns editable exchange-rate detail as one raw exchangeRateMap, together with structure, a
 * message and a String success flag.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetEditDetailOutput {

    private  String structure;

    /**
     * A text flag rather than a boolean, and null until set.
     */
    private  String isSuccess;

    private  String message;

    /**
     * Raw Map with undeclared key and value types. The getter returns the stored reference, so
     * callers that change it change this object's state.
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
        return "GetEditDetailOutput{" + "" + "structure='" + structure + '\'' + "" + ", " + "isSuccess='" + isSuccess + '\'' + "" + ", " + "message='" + message + '\'' + "" + ", " + "exchangeRateMap='" + exchangeRateMap + '\'' + "" + '}';
    }
}
