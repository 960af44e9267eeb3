/*
 * Value object carrying a pending task map, together with old and new value maps, into pending
 * task creation for a report. Only structure is marked mandatory for the BASE group, so
 * pendingTask, oldValue and newValue may each be null.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 *
 * CreateReportPendingTaskInput.java
 *
 */

@VO
public class CreateReportPendingTaskInput
{
    @Mandatory("BASE")
    private String structure;
    private Map pendingTask;
    /**
     * oldValue and newValue are separate maps, so the before and after states travel side by side.
     * The setters keep the caller's references rather than copying them.
     */
    private Map oldValue;
    private Map newValue;

    public CreateReportPendingTaskInput()
    {
        super();
    }

    public void setStructure(String aValue)
    {
        structure = aValue;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setPendingTask(Map aValue)
    {
        pendingTask = aValue;
    }

    public Map getPendingTask()
    {
        return pendingTask;
    }

    public void setOldValue(Map aValue)
    {
        oldValue = aValue;
    }

    public Map getOldValue()
    {
        return oldValue;
    }

    public void setNewValue(Map aValue)
    {
        newValue = aValue;
    }

    public Map getNewValue()
    {
        return newValue;
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("CreateReportPendingTaskInput{");
        sb.append("structure='").append(structure).append("'");
        sb.append(", pendingTask='").append(pendingTask).append("'");
        sb.append(", oldValue='").append(oldValue).append("'");
        sb.append(", newValue='").append(newValue).append("'");
        sb.append("}");
        return sb.toString();
    }
}
