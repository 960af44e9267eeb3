/*
 * Carries a pending task together with the old and new values to be turned into report data. Every
 * field, including the three Maps, is flagged Mandatory under BASE.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreatePendingTaskReportDataInput {

    @Mandatory("BASE")
    private  String structure;

    @Mandatory("BASE")
    private  Map pendingTask;

    /**
     * Old and new values are held as separate Maps. The setters store the given references, so a
     * caller that later mutates a map changes what this object holds.
     */
    @Mandatory("BASE")
    private  Map oldValue;

    @Mandatory("BASE")
    private  Map newValue;

    public  void  setStructure(String structure){
         this.structure = structure;
    }

   

    public        String   getStructure(){
         return structure;
    }

    public  void  setPendingTask(Map pendingTask){
         this.pendingTask = pendingTask;
    }

   

    public        Map   getPendingTask(){
         return pendingTask;
    }

    public  void  setOldValue(Map oldValue){
         this.oldValue = oldValue;
    }

   

    public        Map   getOldValue(){
         return oldValue;
    }

    public  void  setNewValue(Map newValue){
         this.newValue = newValue;
    }

   

    public        Map   getNewValue(){
         return newValue;
    }     

    /**
     * Prints all three Maps in full through their own toString.
     */
    @Override
    public String toString(){
        return "CreatePendingTaskReportDataInput{" + "" + "structure='" + structure + '\'' + "" + ", " + "pendingTask='" + pendingTask + '\'' + "" + ", " + "oldValue='" + oldValue + '\'' + "" + ", " + "newValue='" + newValue + '\'' + "" + '}';
    }
}
