/*
 * Bundles a detail id, a JSON text and a table name with structure and isSuccess in a mutable
 * bean. Four of the five fields carry @Mandatory("BASE"), all but isSuccess. The setters neither
 * parse nor check anything, so detailJSON is held as raw text exactly as given.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SavePendingTaskDetailOnlyInput{

    @Mandatory("BASE")
    private String structure;
    private String isSuccess;
    @Mandatory("BASE")
    private String detailId;
    @Mandatory("BASE")
    private String detailJSON;
    @Mandatory("BASE")
    private String detailTable;

    public SavePendingTaskDetailOnlyInput(){
        
    }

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
        // detailJSON is printed raw between single quotes with no escaping, so {"a":1} appears as
        // detailJSON='{"a":1}', and a long JSON makes this string equally long.
        return "SavePendingTaskDetailOnlyInput{" + 
            "structure='" + structure + "'" + 
            ", isSuccess='" + isSuccess + "'" + 
            ", detailId='" + detailId + "'" + 
            ", detailJSON='" + detailJSON + "'" + 
            ", detailTable='" + detailTable + "'" + 
            "}";
    }

}
