/*
 * Input holding a structure string and two raw maps, detailJSON and parentJSON. The setters store
 * each map as given.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SaveParameterMaintenanceExecuteWFInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Both maps are raw and unannotated, so either may be null. A getter returns the same map
     * object that was set.
     */
    private Map detailJSON;
    /**
     * Kept separate from detailJSON; nothing in this class merges the two maps.
     */
    private Map parentJSON;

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
        return "SaveParameterMaintenanceExecuteWFInput{" + "structure='" + structure + "'"
+", detailJSON='" + detailJSON + "'"
+", parentJSON='" + parentJSON + "'"
+"}";
    }

}
