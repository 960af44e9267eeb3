/*
 * Wraps one free-form String input alongside the structure field, which is marked @Mandatory with
 * "BASE", for a pending-record total request, with plain accessors and a toString that quotes both
 * values.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTotalRecordInput {

    @Mandatory(value = "BASE")
    private String structure;

    /**
     * input is not parsed here, so any format it follows is set by its reader; null and empty are
     * both stored as given.
     */
    private String input;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getInput() {
        return input;
    }

    @Override
    public String toString() {
        return "GetAllPendingTotalRecordInput{" +
                "structure='" + structure + '\'' +
                ", input='" + input + '\'' +
                '}';
    }
}
