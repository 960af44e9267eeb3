/*
 * Holds a structure string and two raw maps for one call, exposing them through plain setters and
 * getters and printing all three in toString; no method here transforms or validates what it
 * stores.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareParameterInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * The setter keeps the caller's map object itself, not a copy, so later changes to that map
     * show up through getDetailJSON and toString; parentJSON behaves the same way.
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
        StringBuilder sb = new StringBuilder();
        sb.append("PrepareParameterInput{");
        sb.append("structure='").append(structure).append('\'');
        sb.append(", detailJSON='").append(detailJSON).append('\'');
        sb.append(", parentJSON='").append(parentJSON).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
