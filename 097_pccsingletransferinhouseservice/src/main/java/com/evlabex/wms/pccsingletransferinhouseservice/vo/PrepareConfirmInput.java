/*
 * Carries two raw maps for a confirm step, next to structure. The class stores them as given and
 * does nothing to read values out of them.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareConfirmInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Both fields are raw Maps, so their keys and values are unchecked; a null map or a missing
     * key must be handled by the code that reads them.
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
        StringBuilder b = new StringBuilder();
        b.append("PrepareConfirmInput{");
        b.append("structure='").append(structure).append('\'');
        // Each map is printed whole, through its own toString.
        b.append(", instructionAt='").append(instructionAt).append('\'');
        b.append(", sourceAccountNo='").append(sourceAccountNo).append('\'');
        b.append('}');
        return b.toString();
    }
}
