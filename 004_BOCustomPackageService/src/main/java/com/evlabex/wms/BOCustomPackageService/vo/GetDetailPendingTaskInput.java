/*
 * Bundles a request for pending-task detail: a structure value, two raw maps held as detailJSON
 * and data, and an actionUpdateName string. All of them pass through setters and getters that keep
 * the caller's references.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * A raw Map despite the JSON in its name; it holds whatever map the caller sets, and toString
     * prints it through the map's own toString.
     */
    private Map detailJSON;
    private String actionUpdateName;
    private Map data;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public void setActionUpdateName(String actionUpdateName) {
        this.actionUpdateName = actionUpdateName;
    }

    public String getActionUpdateName() {
        return this.actionUpdateName;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return this.data;
    }

    public String toString() {
        return "GetDetailPendingTaskInput{structure='" + structure + "', detailJSON='" + detailJSON + "', actionUpdateName='" + actionUpdateName + "', data='" + data + "'}";
    }

}
