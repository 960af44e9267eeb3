/*
 * Carries a request for a pending-task detail list. Its fields are the same as
 * DetailPendingTaskInhouseInput: a structure tag marked mandatory under group BASE and two
 * optional raw Maps, for the detail and its parent. All three are stored and returned unchanged.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DetailPendingTaskInhouseListInput {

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
     * Raw Map held by reference, so later changes made by the caller show through getDetailJSON.
     * Null is accepted.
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
        return "DetailPendingTaskInhouseListInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                '}';
    }

}
