/*
 * Carries a request to save one pending-task detail record: the structure, a detail id, the detail
 * payload as JSON text and a detailTable string, plus an isSuccess string.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SavePendingTaskDetailOnlyInput {
    @Mandatory("BASE")
    private String structure;
    private String isSuccess;
    /**
     * DetailId, detailJSON and detailTable join structure under the BASE Mandatory group;
     * isSuccess is the one field left unmarked.
     */
    @Mandatory("BASE")
    private String detailId;
    /**
     * The JSON is kept as an unparsed String, so malformed text passes through this class
     * unnoticed.
     */
    @Mandatory("BASE")
    private String detailJSON;
    @Mandatory("BASE")
    private String detailTable;

    public SavePendingTaskDetailOnlyInput() {}

    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailJSON(String detailJSON) {
        this.detailJSON = detailJSON;
    }

    public String getDetailJSON() {
        return detailJSON;
    }

    public void setDetailTable(String detailTable) {
        this.detailTable = detailTable;
    }

    public String getDetailTable() {
        return detailTable;
    }

    @Override
    public String toString(){
       return "SavePendingTaskDetailOnlyInput{" +
        "structure='" + structure + '\''+
        ", isSuccess='" + isSuccess + '\''+
        ", detailId='" + detailId + '\''+
        ", detailJSON='" + detailJSON + '\''+
        ", detailTable='" + detailTable + '\''+
      '}';
    }
}
