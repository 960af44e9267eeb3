/*
 * Returns pending-task detail as a single data Map, paired with structure, a message and a String
 * success flag.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {

    private  String structure;

    /**
     * A separate field from the data field of GetDetailPendingTaskInput; nothing in this class
     * links the two.
     */
    private  Map data;

    /**
     * A String, not a boolean, and null until its setter runs.
     */
    private  String isSuccess;

    private  String message;

    public  void  setStructure(String structure){
         this.structure = structure;
    }

   

    public        String   getStructure(){
         return structure;
    }

    public  void  setData(Map data){
         this.data = data;
    }

   

    public        Map   getData(){
         return data;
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

    @Override
    public String toString(){
        // Wraps each field in quotes and prints the data Map with its own toString.
        return "GetDetailPendingTaskOutput{" + "" + "structure='" + structure + '\'' + "" + ", " + "data='" + data + '\'' + "" + ", " + "isSuccess='" + isSuccess + '\'' + "" + ", " + "message='" + message + '\'' + "" + '}';
    }
}
