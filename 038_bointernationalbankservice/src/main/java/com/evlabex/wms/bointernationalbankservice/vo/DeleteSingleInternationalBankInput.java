/*
 * Input for deleteSingleInternationalBank. The record to delete is passed as a whole Map in
 * detailJSON rather than as an id, and both fields bear @Mandatory with value BASE.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteSingleInternationalBankInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map whose keys are read by the implementation; the setter keeps the caller's map itself,
     * not a copy.
     */
    @Mandatory("BASE")
    private Map detailJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public String toString() {
        return "DeleteSingleInternationalBankInput{" + "structure='" + structure + "', " +
            "detailJSON='" + detailJSON + "'}";
    }

}
