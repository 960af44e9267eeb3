/*
 * Input carrier holding a structure name and a loop counter; only the structure is tagged by the
 * framework's Mandatory annotation under the BASE group, and nothing here validates or changes
 * either value.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddValueLoopDownloadListPendingTaskInput {

    @Mandatory("BASE")
    private String structure;                   // structure <String>
    /**
     * Integer wrapper, so it may be null; toString prints that as valueLoop='null'.
     */
    private Integer valueLoop;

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

    public String toString() {

        StringBuilder sb = new StringBuilder(512);
        sb.append("AddValueLoopDownloadListPendingTaskInput");
        sb.append("{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", valueLoop='").append(this.valueLoop).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
