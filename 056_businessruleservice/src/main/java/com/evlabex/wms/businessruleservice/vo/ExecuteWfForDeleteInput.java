/*
 * Feeds the delete workflow step with structure plus two untyped maps, parentJSON and detailJSON;
 * all three fields are flagged @Mandatory("BASE").
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWfForDeleteInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * These are raw Maps, so the keys expected for the parent and detail parts are defined by the
     * code that reads them, not here; this class only stores the references it is given.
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

    public String toString() {
        return "ExecuteWfForDeleteInput{" + "structure='" + structure + '\'' +
        ", parentJSON='" + parentJSON + '\'' + ", detailJSON='" + detailJSON +
        '\'' + '}';
    }
}
