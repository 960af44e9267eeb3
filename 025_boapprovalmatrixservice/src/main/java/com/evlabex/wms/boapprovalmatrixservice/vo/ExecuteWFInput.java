/*
 * Carries a structure name and two maps, parentJSON and detailJSON, into executeWF.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFInput {
    @Mandatory("BASE")
    private String structure;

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

    @Override
    public String toString() {
        // Both maps are printed through their own toString inside quotes.
        return "ExecuteWFInput{" + "structure='" + structure + '\'' + ", parentJSON='" + parentJSON
            + '\'' + ", detailJSON='" + detailJSON + '\'' + '}';
    }
}
