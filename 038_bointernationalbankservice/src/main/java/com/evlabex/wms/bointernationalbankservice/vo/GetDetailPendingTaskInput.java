/*
 * Bundles a structure string with two raw maps, detailJSON and data, as the input of a
 * pending-task detail request, and marks all three fields @Mandatory with the BASE value. Plain
 * setters store each value and the getters return it unchanged.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Both maps are raw types and are stored by reference, not copied.
     */
    @Mandatory(value="BASE")
    private Map detailJSON;
    @Mandatory(value="BASE")
    private Map data;

    public GetDetailPendingTaskInput() {
    }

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

    public String toString() {
        return "GetDetailPendingTaskInput{" + "structure='" + structure +"'" + ", detailJSON='" + detailJSON +"'" + ", data='" + data + "'}";
    }
}
