/*
 * Input carrier holding a structure name, a loop value and a count, with only the structure tagged
 * Mandatory under the BASE group; both Integers are stored and returned as given.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckLastLoopListDownloadPendingTaskInput {

    @Mandatory("BASE")
    private String structure;                   // structure <String>
    private Integer valueLoop;
    /**
     * Nullable Integer, like valueLoop; nothing here compares the two or checks that either is
     * positive.
     */
    private Integer countValueListId;

    public void setStructure(String pVal) {
        structure = pVal;
    }

    public String getStructure() {
        return structure;
    }

    public void setValueLoop(Integer pVal) {
        valueLoop = pVal;
    }

    public Integer getValueLoop() {
        return valueLoop;
    }

    public void setCountValueListId(Integer pVal) {
        countValueListId = pVal;
    }

    public Integer getCountValueListId() {
        return countValueListId;
    }

    public String toString() {

        // Integers print through their own toString inside quotes, e.g. valueLoop 4 and a null
        // count give valueLoop='4', countValueListId='null'.
        StringBuilder sb = new StringBuilder(512);
        sb.append("CheckLastLoopListDownloadPendingTaskInput");
        sb.append("{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", valueLoop='").append(this.valueLoop).append('\'');
        sb.append(", countValueListId='").append(this.countValueListId).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
