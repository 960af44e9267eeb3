/*
 * Carries the input for a workflow-execution call: a structure string plus two untyped maps, one
 * for parent data and one for detail data, each stored and returned as given.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map fields leave keys and values unchecked, and the setters store the map object the
     * caller passed, so later changes to it show through the getter.
     */
    private Map parentJSON;
    private Map detailJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public String toString() {
        return "ExecuteWFInput{structure='" + this.structure + '\'' + ", parentJSON='" + this.parentJSON + '\'' + ", detailJSON='" + this.detailJSON + '\'' + '}';
    }
}
