/*
 * Carries a structure string and two raw maps, a parent and a detail, as one request for a
 * workflow execution call; each field is plain state set and read through its own setter and
 * getter, with no checks inside the class.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map, so keys and values are unchecked; the setter keeps the caller's own map object
     * rather than a copy.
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

    /**
     * Values are wrapped in single quotes even for the maps, so an unset map prints as 'null'.
     */
    @Override
    public String toString() {
        return "ExecuteWFInput{" +
                "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
    }
}
