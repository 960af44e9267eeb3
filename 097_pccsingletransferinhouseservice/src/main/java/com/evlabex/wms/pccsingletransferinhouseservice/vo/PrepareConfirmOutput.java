/*
 * Holds the result of a confirm step as five strings. Two of them are named after the maps in
 * PrepareConfirmInput, but nothing in this class derives them from those maps. Every field is set
 * and read back unchanged.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareConfirmOutput {

    private String structure;
    /**
     * These two fields are plain Strings, unlike the Map fields of the same names in the input
     * class. A caller must put the extracted text here itself.
     */
    private String sourceAccountNoValue;
    private String instructionAtValue;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSourceAccountNoValue(String sourceAccountNoValue) {
        this.sourceAccountNoValue = sourceAccountNoValue;
    }

    public String getSourceAccountNoValue() {
        return sourceAccountNoValue;
    }

    public void setInstructionAtValue(String instructionAtValue) {
        this.instructionAtValue = instructionAtValue;
    }

    public String getInstructionAtValue() {
        return instructionAtValue;
    }

    /**
     * isSuccess is free text with no enforced values. A reader comparing it must decide how to
     * treat null.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("PrepareConfirmOutput{");
        b.append("structure='").append(structure).append('\'');
        b.append(", sourceAccountNoValue='").append(sourceAccountNoValue).append('\'');
        b.append(", instructionAtValue='").append(instructionAtValue).append('\'');
        b.append(", isSuccess='").append(isSuccess).append('\'');
        b.append(", message='").append(message).append('\'');
        b.append('}');
        return b.toString();
    }
}
