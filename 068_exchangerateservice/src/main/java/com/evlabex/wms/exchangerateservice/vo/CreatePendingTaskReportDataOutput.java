/*
 * Returns the pending-task report data as a raw results List, alongside structure, a message and a
 * String success flag.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreatePendingTaskReportDataOutput {

    private  String structure;

    /**
     * Success is a String value, not a boolean, and stays null until its setter is called.
     */
    private  String isSuccess;

    private  String message;

    /**
     * Raw List with no declared element type. The getter returns the same reference the setter
     * received, so callers share one list.
     */
    private  List results;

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

    public  void  setResults(List results){
         this.results = results;
    }

   

    public        List   getResults(){
         return results;
    }     

    @Override
    public String toString(){
        return "CreatePendingTaskReportDataOutput{" + "" + "structure='" + structure + '\'' + "" + ", " + "isSuccess='" + isSuccess + '\'' + "" + ", " + "message='" + message + '\'' + "" + ", " + "results='" + results + '\'' + "" + '}';
    }
}
