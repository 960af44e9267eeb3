/*
 * Carries a structure string and an instruction code as a mutable bean with plain accessors. Both
 * fields are marked @Mandatory("BASE"), and toString quotes each one, printing null for any that
 * is unset.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckUniqueInput {
    //==============================================================
    // Attributes
    //==============================================================

    @Mandatory("BASE")
    private String structure;
    /**
     * Only a String holder. Nothing in this class trims the code, compares it or checks it for
     * uniqueness, so it is returned exactly as set.
     */
    @Mandatory("BASE")
    private String instructionCode;

    //==============================================================
    // Methods
    //==============================================================

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInstructionCode(String instructionCode) {
        this.instructionCode = instructionCode;
    }

    public String getInstructionCode() {
        return instructionCode;
    }

    @Override
    public String toString() {
        return "CheckUniqueInput{" +
                "structure='" + structure + '\'' +
                ", instructionCode='" + instructionCode + '\'' +
                '}';
    }
}
