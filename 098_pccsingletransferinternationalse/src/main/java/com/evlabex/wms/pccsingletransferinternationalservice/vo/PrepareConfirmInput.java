/*
 * Carries a request of a structure string plus two raw maps, instructionAt and sourceAccountNo,
 * each set and read through plain accessors.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareConfirmInput {
    @Mandatory( "BASE")
    private String structure;

    /**
     * Both maps are untyped, and the getters return the very objects passed to the setters, so a
     * caller that mutates them afterwards changes what this object holds.
     */
    private Map instructionAt;

    private Map sourceAccountNo;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInstructionAt(Map instructionAt) {
        this.instructionAt = instructionAt;
    }

    public Map getInstructionAt() {
        return instructionAt;
    }

    public void setSourceAccountNo(Map sourceAccountNo) {
        this.sourceAccountNo = sourceAccountNo;
    }

    public Map getSourceAccountNo() {
        return sourceAccountNo;
    }

    @Override
    public String toString() {
        return "PrepareConfirmInput{" +
            "structure='" + structure + "'" +
            ", instructionAt='" + instructionAt + "'" +
            ", sourceAccountNo='" + sourceAccountNo + "'" +
            "}";
    }
}
