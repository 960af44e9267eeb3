/*
 * Carries a structure name, a pending task map, and maps of old and new values into
 * createPendingTaskReport.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreatePendingTaskReportInput {
    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private Map pendingTask;

    /**
     * oldValue and newValue are raw Maps held by reference, so the caller's later edits show
     * through, and nothing here compares them.
     */
    @Mandatory("BASE")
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

    @Override
    public String toString() {
        return "CreatePendingTaskReportInput{" + "structure='" + structure + '\'' + ", pendingTask='"
            + pendingTask + '\'' + ", oldValue='" + oldValue + '\'' + ", newValue='" + newValue
            + '\'' + '}';
    }
}
