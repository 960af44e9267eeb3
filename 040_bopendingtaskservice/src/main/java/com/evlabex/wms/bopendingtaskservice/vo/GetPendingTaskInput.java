/*
 * Carries six strings, structure, parentTable, taskInstanceTable, id, taskInstanceId and type,
 * each tagged mandatory in the BASE group. Values pass unchanged through plain get/set pairs, and
 * toString prints all six.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetPendingTaskInput {
    /**
     * Every field in this class carries the BASE tag, so no field is optional here. The setters
     * still accept null and empty values.
     */
    @Mandatory("BASE") private String structure;
    @Mandatory("BASE") private String parentTable;
    @Mandatory("BASE") private String taskInstanceTable;
    /**
     * The two ids are separate fields. Setting one leaves the other unchanged.
     */
    @Mandatory("BASE") private String id;
    @Mandatory("BASE") private String taskInstanceId;
    @Mandatory("BASE") private String type;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParentTable(String parentTable) {
        this.parentTable = parentTable;
    }

    public String getParentTable() {
        return parentTable;
    }

    /**
     * The table names are plain strings that this class stores but never checks.
     */
    public void setTaskInstanceTable(String taskInstanceTable) {
        this.taskInstanceTable = taskInstanceTable;
    }

    public String getTaskInstanceTable() {
        return taskInstanceTable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTaskInstanceId(String taskInstanceId) {
        this.taskInstanceId = taskInstanceId;
    }

    public String getTaskInstanceId() {
        return taskInstanceId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * For example, structure "S", parentTable "P", taskInstanceTable "T", id "1", taskInstanceId
     * "9" and type "X" give GetPendingTaskListInput-style output:
     * GetPendingTaskInput{structure='S', parentTable='P', taskInstanceTable='T', id='1',
     * taskInstanceId='9', type='X'}.
     */
    public String toString() {
        return "GetPendingTaskInput{" + 
               "structure='" + structure + "'" + 
               ", parentTable='" + parentTable + "'" + 
               ", taskInstanceTable='" + taskInstanceTable + "'" + 
               ", id='" + id + "'" + 
               ", taskInstanceId='" + taskInstanceId + "'" + 
               ", type='" + type + "'" +
               "}";
    }
}
