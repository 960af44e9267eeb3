/*
 * Bundles the input of GetDetailPendingTask: structure and actionUpdateName as Strings, and
 * detailJSON and data as raw Maps. Every field carries the BASE mandatory marker, yet nothing here
 * enforces it, so a hand-built instance may hold nulls.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {
    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private Map detailJSON;

    @Mandatory("BASE")
    private String actionUpdateName;

    @Mandatory("BASE")
    private Map data;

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

    public void setActionUpdateName(String actionUpdateName) {
        this.actionUpdateName = actionUpdateName;
    }

    public String getActionUpdateName() {
        return actionUpdateName;
    }

    /**
     * Stores the caller's Map itself, not a copy, so the code that builds this input and the code
     * that reads getData share one object.
     */
    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

    @Override
    public String toString() {
        // Maps print through their own toString inside the quotes, so a HashMap holding k=1
        // appears as data='{k=1}'.
        return "GetDetailPendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", actionUpdateName='" + actionUpdateName + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
