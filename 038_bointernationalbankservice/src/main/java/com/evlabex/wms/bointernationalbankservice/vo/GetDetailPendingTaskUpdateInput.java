/*
 * Has the same three mandatory BASE fields as the pending-task detail input (structure, detailJSON
 * and data), here as the input of a pending-task update request. Values pass in through the
 * setters and out through the getters with no checks or conversion.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskUpdateInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Raw Map fields accept any key and value types; nothing in this class constrains their
     * contents.
     */
    @Mandatory(value="BASE")
    private Map detailJSON;
    @Mandatory(value="BASE")
    private Map data;

    public GetDetailPendingTaskUpdateInput() {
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
        return "GetDetailPendingTaskUpdateInput{" + "structure='" + structure +"'" + ", detailJSON='" + detailJSON +"'" + ", data='" + data + "'}";
    }
}
