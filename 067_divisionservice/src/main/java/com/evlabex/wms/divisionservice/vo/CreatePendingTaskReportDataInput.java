/*
 * Carries the inputs for building report data for a pending task: the pending task itself and its
 * old and new values, each as a raw Map, plus the mandatory structure value. Because oldValue and
 * newValue are separate Maps, both versions travel together in one request.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreatePendingTaskReportDataInput {
    @Mandatory("BASE")
    private String structure;
    private Map pendingTask;
    /**
     * Null unless set; nothing here requires the old and new Maps to share keys.
     */
    private Map oldValue;
    private Map newValue;

    public CreatePendingTaskReportDataInput() {
    }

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

    @Override
    public String toString() {
        return "CreatePendingTaskReportDataInput{" +
                "structure='" + structure + '\'' +
                ", pendingTask='" + pendingTask + '\'' +
                ", oldValue='" + oldValue + '\'' +
                ", newValue='" + newValue + '\'' +
                '}';
    }
}
