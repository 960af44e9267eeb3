/*
 * Carries a request for pending-task detail: a structure value, annotated @Mandatory in the BASE
 * group, and two optional untyped maps named parentJSON and detailJSON. Setters keep the given
 * references, so the caller and this object share the same map instances.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {
    @Mandatory("BASE")
    private String structure;
    private Map parentJSON;
    private Map detailJSON;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setParentJSON(Map parentJSON) {
        this.parentJSON=parentJSON;
    }
    public Map getParentJSON() {
        return parentJSON;
    }
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON=detailJSON;
    }
    public Map getDetailJSON() {
        return detailJSON;
    }
    @Override
    public String toString() { 
        return "GetDetailPendingTaskInput{" + "structure='" + structure + "', parentJSON='" + parentJSON + "', detailJSON='" + detailJSON + "'}"; 
    }
}
