/*
 * Mutable holder for a string and two maps; structure and detailJSON are both marked @Mandatory
 * with the value BASE, while parentJSON carries no such mark.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateTokenExecuteWFInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Raw Map with no key or value types; the setter keeps the caller's map itself, so later
     * changes to it show through getDetailJSON.
     */
    @Mandatory(value="BASE")
    private Map detailJSON;
    private Map parentJSON;

    public UpdateTokenExecuteWFInput() {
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
        return "UpdateTokenExecuteWFInput{" + "structure='" + structure +"'" + ", detailJSON='" + detailJSON +"'" + ", parentJSON='" + parentJSON +"'" + "}";
    }
}
