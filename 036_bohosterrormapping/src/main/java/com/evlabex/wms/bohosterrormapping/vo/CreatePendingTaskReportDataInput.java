/*
 * Carries the arguments of createPendingTaskReportData: a structure value, the pending task as a
 * Map, and the old and new values as Maps.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreatePendingTaskReportDataInput {


    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private Map pendingTask;
    /**
     * This is the only Map field without the Mandatory mark that pendingTask and newValue carry.
     */
    private Map oldValue;
    @Mandatory("BASE")
    private Map newValue;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPendingTask(Map pendingTask) {
        this.pendingTask = pendingTask;
    }

    public Map getPendingTask() {
        return pendingTask;
    }

    public void setOldValue(Map oldValue) {
        this.oldValue = oldValue;
    }

    public Map getOldValue() {
        return oldValue;
    }

    public void setNewValue(Map newValue) {
        this.newValue = newValue;
    }

    public Map getNewValue() {
        return newValue;
    }

    /**
     * Prints all four fields quoted, with Map values shown through their own toString; for
     * example, a HashMap holding a to 1 prints as newValue='{a=1}'.
     */
    public String toString() {
        return "CreatePendingTaskReportDataInput{" + "structure='" + structure + '\'' + ", " + 
                "pendingTask='" + pendingTask + '\'' + ", " + 
                "oldValue='" + oldValue + '\'' + ", " + 
                "newValue='" + newValue + '\'' +
                '}';
    }
}
