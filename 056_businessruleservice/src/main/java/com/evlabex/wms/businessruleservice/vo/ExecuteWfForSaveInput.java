/*
 * Feeds the save workflow step with structure and the parentJSON and detailJSON maps, all flagged
 * @Mandatory("BASE"). Its shape matches the delete workflow input field for field.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWfForSaveInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The setters keep the caller's Map reference, so any later change the caller makes to that
     * map shows through the getter.
     */
    @Mandatory("BASE")
    private Map parentJSON;
    @Mandatory("BASE")
    private Map detailJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public String toString() {
        return "ExecuteWfForSaveInput{" + "structure='" + structure + '\'' +
        ", parentJSON='" + parentJSON + '\'' + ", detailJSON='" + detailJSON +
        '\'' + '}';
    }
}
