/*
 * Carries the workflow execution request: structure and two raw maps, parentJSON and detailJSON.
 * All three are marked mandatory in the BASE group, which no other Input class shown does for map
 * fields.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map with untyped keys and values. The setter keeps the caller's own map, so later
     * changes to it are visible here.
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
     * Maps print through their own toString, for example parentJSON='{k=v}', with no escaping of
     * the quotes around them.
     */
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("ExecuteWFInput{");
        str.append("structure='").append(structure).append('\'');
        str.append(", parentJSON='").append(parentJSON).append('\'');
        str.append(", detailJSON='").append(detailJSON).append('\'');
        str.append('}');
        return str.toString();
    }

}
