/*
 * Returns the downloaded forex rate listing in a raw rateDownload List, together with structure, a
 * message and a String success flag.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadForexRateListingOutput {

    private  String structure;

    private  String isSuccess;

    /**
     * Raw List whose element type is not fixed here. The getter returns the stored reference, not
     * a copy.
     */
    private  List rateDownload;

    private  String message;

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

    public  void  setRateDownload(List rateDownload){
         this.rateDownload = rateDownload;
    }

   

    public        List   getRateDownload(){
         return rateDownload;
    }

    public  void  setMessage(String message){
         this.message = message;
    }

   

    public        String   getMessage(){
         return message;
    }     

    @Override
    public String toString(){
        // Prints rateDownload with the List's own toString, so a long listing yields a long
        // string.
        return "DownloadForexRateListingOutput{" + "" + "structure='" + structure + '\'' + "" + ", " + "isSuccess='" + isSuccess + '\'' + "" + ", " + "rateDownload='" + rateDownload + '\'' + "" + ", " + "message='" + message + '\'' + "" + '}';
    }
}
