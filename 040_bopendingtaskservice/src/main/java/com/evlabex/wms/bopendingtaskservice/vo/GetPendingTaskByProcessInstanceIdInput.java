/*
 * Carries a structure, an optional parentJSON map, an optional processInstanceId, and a
 * parentTable and type that are tagged mandatory. Everything is reached through plain accessors
 * and printed by toString.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPendingTaskByProcessInstanceIdInput {
    @Mandatory("BASE") private String structure;
    /**
     * Neither parentJSON nor processInstanceId has the BASE tag, so either may be null when the
     * object is passed on. Only structure, parentTable and type are tagged.
     */
    private Map parentJSON;
    private String processInstanceId;
    /**
     * Both parentTable and type are tagged mandatory. Their content is not checked here, so an
     * empty string is accepted.
     */
    @Mandatory("BASE") private String parentTable;
    @Mandatory("BASE") private String type;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The setter keeps the raw map reference as given. Because the map is untyped, readers must
     * cast its values.
     */
    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setParentTable(String parentTable) {
        this.parentTable = parentTable;
    }

    public String getParentTable() {
        return parentTable;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * A null map prints as parentJSON='null'. A filled one prints through its own toString, such
     * as parentJSON='{k=v}'.
     */
    public String toString() {
        return "GetPendingTaskByProcessInstanceIdInput{" + 
               "structure='" + structure + "'" + 
               ", parentJSON='" + parentJSON + "'" + 
               ", processInstanceId='" + processInstanceId + "'" + 
               ", parentTable='" + parentTable + "'" + 
               ", type='" + type + "'" +
               "}";
    }
}
