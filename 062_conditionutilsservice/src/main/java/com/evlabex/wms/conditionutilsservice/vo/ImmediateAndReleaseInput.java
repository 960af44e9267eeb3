/*
 * A plain mutable holder for a structure string plus instructionMode and instructionAt values,
 * tagged @VO; the setters store values as given and the getters return them unchanged.
 */
package com.evlabex.wms.conditionutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ImmediateAndReleaseInput {
    /**
     * It is marked mandatory under the "BASE" group, but nothing in this class enforces that, so
     * structure stays null until it is set.
     */
    @Mandatory("BASE")
    private String structure;
    private String instructionMode;
    /**
     * It is kept as a plain string, and no parsing happens here.
     */
    private String instructionAt;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return this.instructionMode;
    }

    public void setInstructionAt(String instructionAt) {
        this.instructionAt = instructionAt;
    }

    public String getInstructionAt() {
        return this.instructionAt;
    }

    public String toString() {
        return "ImmediateAndReleaseInput{" + "structure='" + structure + '\'' + ", instructionMode='"
                + instructionMode + '\'' + ", instructionAt='" + instructionAt + '\'' + '}';
    }
}
