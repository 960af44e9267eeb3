/*
 * Carries the inputs for an edit report of a pending task: the structure value and three untyped
 * maps, for the task itself and for its values before and after the edit.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateEditPTreportInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * All three maps are raw types, so keys and values go unchecked. The setters keep the caller's
     * map reference, so later changes to that map show through the getters.
     */
    private Map pendingTask;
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

    /**
     * Each map prints through its own toString inside the quotes, and an unset map prints as the
     * text null.
     */
    public String toString() {
        return "CreateEditPTreportInput" + '{' +

            "structure='" + structure + '\'' +
            ", pendingTask='" + pendingTask + '\'' +
            ", oldValue='" + oldValue + '\'' +
            ", newValue='" + newValue + '\'' +
            '}';
    }
}
