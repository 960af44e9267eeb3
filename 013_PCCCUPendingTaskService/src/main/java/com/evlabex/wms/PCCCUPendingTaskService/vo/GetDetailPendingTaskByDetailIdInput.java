/*
 * Carries three strings, structure, type and detailId, each annotated Mandatory with group BASE,
 * that identify one pending-task detail. The class only stores them; any non-null check happens
 * elsewhere.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPendingTaskByDetailIdInput {

    @Mandatory(value = "BASE")
    private String structure;

    /**
     * Free text: no set of allowed values is enforced here.
     */
    @Mandatory(value = "BASE")
    private String type;

    @Mandatory(value = "BASE")
    private String detailId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    @Override
    public String toString() {
        return "GetDetailPendingTaskByDetailIdInput{" +
                "structure='" + structure +
                "', type='" + type +
                "', detailId='" + detailId +
                "'}";
    }
}
