/*
 * Holds the request for createReportPendingTask: a mandatory structure plus three raw Maps, one
 * for the pending task and one each for the old and new values.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateReportPendingTaskInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * pendingTask, oldValue and newValue are all raw Maps that none of the annotations require;
     * any of them may be null.
     */
    private Map pendingTask;

    /**
     * Each setter keeps the given Map reference, so oldValue and newValue may even point to the
     * same map if a caller passes one twice.
     */
    private Map oldValue;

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
        return "CreateReportPendingTaskInput{" + "structure='" + this.structure + "'" + ", pendingTask='" + this.pendingTask + "'" + ", oldValue='" + this.oldValue + "'" + ", newValue='" + this.newValue + "'" + "}";
    }
}
