/*
 * Input for the workflow execution operation: a mandatory structure string and two untyped maps,
 * one for parent data and one for detail, each stored by reference and printed through the map's
 * own toString.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * A raw Map with no fixed keys; the setter accepts null and keeps the caller's map object
     * rather than a copy.
     */
    private Map parentJSON;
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
        return "ExecuteWFInput{structure='" + structure +
                "', parentJSON='" + parentJSON +
                "', detailJSON='" + detailJSON + "'}";
    }
}
