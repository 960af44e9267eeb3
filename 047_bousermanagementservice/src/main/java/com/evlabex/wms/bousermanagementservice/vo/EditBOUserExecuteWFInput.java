/*
 * Carries a user edit request: a structure string marked mandatory in the BASE group and two raw
 * Maps, detailJSON and parentJSON.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class EditBOUserExecuteWFInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Neither map is annotated, so both may be null; entry types are unchecked at compile time,
     * and the setters store the given reference, not a copy.
     */
    private Map detailJSON;
    private Map parentJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    @Override
    public String toString() {
        return "EditBOUserExecuteWFInput{" +
            "structure='" + structure + '\'' +
            ", detailJSON='" + detailJSON + '\'' +
            ", parentJSON='" + parentJSON + '\'' +
            '}';
    }
}
