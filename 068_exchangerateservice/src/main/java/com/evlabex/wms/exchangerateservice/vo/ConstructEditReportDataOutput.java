/*
 * Returns the built edit-report data as a raw List of reports, together with structure, a message
 * and a String success flag.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructEditReportDataOutput {

    private  String structure;

    private  String message;

    /**
     * Raw List whose element type is not fixed here, so consumers must know what each report entry
     * holds. The getter hands back the stored reference itself.
     */
    private  List reports;

    /**
     * Success travels as text, not as a boolean.
     */
    private  String isSuccess;

    public  void  setStructure(String structure){
         this.structure = structure;
    }

   

    public        String   getStructure(){
         return structure;
    }

    public  void  setMessage(String message){
         this.message = message;
    }

   

    public        String   getMessage(){
         return message;
    }

    public  void  setReports(List reports){
         this.reports = reports;
    }

   

    public        List   getReports(){
         return reports;
    }

    public  void  setIsSuccess(String isSuccess){
         this.isSuccess = isSuccess;
    }

   

    public        String   getIsSuccess(){
         return isSuccess;
    }     

    @Override
    public String toString(){
        return "ConstructEditReportDataOutput{" + "" + "structure='" + structure + '\'' + "" + ", " + "message='" + message + '\'' + "" + ", " + "reports='" + reports + '\'' + "" + ", " + "isSuccess='" + isSuccess + '\'' + "" + '}';
    }
}
