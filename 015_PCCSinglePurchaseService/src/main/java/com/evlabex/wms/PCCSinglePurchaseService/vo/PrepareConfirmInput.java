/*
 * Holds a confirm-preparation request: a mandatory structure string and a raw instructionAt map,
 * with plain accessors.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareConfirmInput {
    @Mandatory("BASE") //1
    private String structure;
    /**
     * This is a raw, untagged Map stored by reference, so it may be null and its keys and values
     * are unchecked here.
     */
    private Map instructionAt; //2

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setInstructionAt(Map instructionAt) {
        this.instructionAt = instructionAt;
    }

    public Map getInstructionAt() {
        return this.instructionAt;
    }

    @Override
    public String toString() {
        return "PrepareConfirmInput{" +
                "structure='" + structure + '\'' +
                ", instructionAt='" + instructionAt + '\'' +
                '}';
    }
}
