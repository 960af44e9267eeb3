/*
 * Holds a structure string and a raw list of ids, with getters, setters and a toString; only
 * structure carries the @Mandatory("BASE") annotation.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CountListDownloadPendingTaskListInput {

    @Mandatory("BASE")
    private String structure;

    private List listId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setListId(List listId) {
        this.listId = listId;
    }

    public List getListId() {
        return this.listId;
    }

    /**
     * With structure "S" and no list set, this returns
     * CountListDownloadPendingTaskListInput{structure='S', listId='null'}.
     */
    public String toString() {
        return "CountListDownloadPendingTaskListInput{structure='" + structure + "', listId='" + listId + "'}";
    }


}
