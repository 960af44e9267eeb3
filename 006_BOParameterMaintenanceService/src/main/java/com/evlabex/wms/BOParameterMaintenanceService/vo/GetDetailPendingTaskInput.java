/*
 * Input for fetching a pending task detail. It holds a structure string, two raw maps and an
 * action name string, all stored by reference without checks.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {
    /**
     * Only structure carries the Mandatory annotation with value BASE.
     */
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * detailJSON and data are separate raw Map fields. Nothing here links or merges them, and each
     * getter returns the very map that was set.
     */
    private Map detailJSON;
    private Map data;
    /**
     * Plain string with no annotation; it stays null unless set.
     */
    private String actionUpdateName;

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

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

    public void setActionUpdateName(String actionUpdateName) {
        this.actionUpdateName = actionUpdateName;
    }

    public String getActionUpdateName() {
        return actionUpdateName;
    }

    public String toString() {
        return "GetDetailPendingTaskInput{" + "structure='" + structure + "'"
+", detailJSON='" + detailJSON + "'"
+", data='" + data + "'"
+", actionUpdateName='" + actionUpdateName + "'"
+"}";
    }

}
