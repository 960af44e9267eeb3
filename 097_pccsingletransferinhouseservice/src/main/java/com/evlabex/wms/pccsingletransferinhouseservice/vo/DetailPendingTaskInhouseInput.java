/*
 * Carries a request for a pending-task detail: a structure tag marked mandatory under group BASE,
 * plus two optional raw Maps, one for the detail and one for its parent. The maps are stored by
 * reference and returned as given, with no typing of their keys or values.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DetailPendingTaskInhouseInput {

    /**
     * required parameter
     * data structure mapping
     */
    @Mandatory("BASE")
    private String structure;

    /**
     * none required parameter
     * detail JSON
     */
    private Map detailJSON;

    /**
     * none required parameter
     * parent JSON
     */
    private Map parentJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Despite its name, the detail is a Map, not a JSON String. Null is accepted, and the caller's
     * map is kept without copying it.
     */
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

    @Override
    public String toString() {
        return "DetailPendingTaskInhouseInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                '}';
    }

}
