/*
 * Carries the input for a delete step: a structure string plus raw detail and parent maps. The
 * class only stores and returns these values, and the maps are held by reference rather than
 * copied.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFDeleteCustomPackageInput {
    @Mandatory(value="BASE")
    private String structure;
    /**
     * Both maps use the raw Map type, so entries come back as Object, and changes made through a
     * caller's map are visible here.
     */
    private Map detailJSON;
    private Map parentJSON;

    public ExecuteWFDeleteCustomPackageInput() {
    }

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

    public String toString() {
        return "ExecuteWFDeleteCustomPackageInput{structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                '}';
    }
}
