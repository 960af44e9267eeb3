/*
 * Carries a request for a pending task's detail: a structure string with the Mandatory BASE
 * marker, plus three raw maps named detail, parent and data without that marker. Nothing here
 * links the maps to each other; each is stored and returned as given.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Unlike the structure field, these maps have no Mandatory marker, so any of them may remain
     * null when the object is passed on.
     */
    private Map detailJSON;
    private Map parentJSON;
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

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GetDetailPendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
