/*
 * Request for a branch's pending task detail: a mandatory structure string and two untyped maps
 * for detail and parent. It has the same three fields as ExecuteWFInput but declares them in
 * another order, so toString prints detailJSON before parentJSON.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBranchDetailPendingTaskInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * A raw Map whose keys and value types this class does not fix; the setter keeps the caller's
     * map rather than a copy.
     */
    private Map detailJSON;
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
        return "GetBranchDetailPendingTaskInput{structure='" + structure +
                "', detailJSON='" + detailJSON +
                "', parentJSON='" + parentJSON + "'}";
    }
}
