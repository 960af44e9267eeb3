/*
 * Input for createPendingTaskSearch. Only structure is marked mandatory, and two raw Maps carry
 * the search data.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreatePendingTaskSearchInput {
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return additionalMap;
    }

    public void setPendingTaskMap(Map pendingTaskMap) {
        this.pendingTaskMap = pendingTaskMap;
    }

    public Map getPendingTaskMap() {
        return pendingTaskMap;
    }

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Both maps are optional and untyped. The setters keep the caller's reference rather than
     * copying it, so the caller and this object share one map. toString prints each map through
     * Map.toString, or as 'null'.
     */
    private Map additionalMap;
    private Map pendingTaskMap;

    @Override
    public String toString() {
        return "CreatePendingTaskSearchInput{" +
                "structure='" + structure + '\'' +
                ", additionalMap='" + additionalMap + '\'' +
                ", pendingTaskMap='" + pendingTaskMap + '\'' +
                '}';
    }
}
