/*
 * Carries a structure name and two raw maps, detailJSON and parentJSON, into executeWF. Only
 * structure is annotated @Mandatory("BASE").
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Both maps are raw, and their setters keep the caller's map object rather than a copy.
     * Changes the caller makes to either map after setting it therefore show through the getters.
     */
    private Map detailJSON;
    private Map parentJSON;
    public ExecuteWFInput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setDetailJSON(final Map detailJSON) {
        this.detailJSON = detailJSON;
    }
    public Map getDetailJSON() {
        return detailJSON;
    }
    public void setParentJSON(final Map parentJSON) {
        this.parentJSON = parentJSON;
    }
    public Map getParentJSON() {
        return parentJSON;
    }
    public String toString() {
        return "ExecuteWFInput{structure='" + this.structure + "\'" + ", detailJSON='" + 
            this.detailJSON + "\'" + ", parentJSON='" + this.parentJSON + 
            "\'" + '}';
    }
}
