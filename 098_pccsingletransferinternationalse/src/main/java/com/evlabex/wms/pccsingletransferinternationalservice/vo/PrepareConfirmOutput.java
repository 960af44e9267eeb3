/*
 * Holds a reply of five strings: a structure, sourceAccountNoValue, instructionAtValue, a success
 * flag as text and a message. It has no collections, and each field is set and read through plain
 * accessors and stays null until set.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareConfirmOutput {
    private String structure;
    /**
     * Plain Strings, whereas the input class carries sourceAccountNo and instructionAt as maps;
     * nothing in this class converts between the two.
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

    /**
     * Quotes every field, so an unset one prints as 'null'; for example, isSuccess never set gives
     * isSuccess='null'.
     */
    @Override
    public String toString() {
        return "PrepareConfirmOutput{" +
            "structure='" + structure + "'" +
            ", sourceAccountNoValue='" + sourceAccountNoValue + "'" +
            ", instructionAtValue='" + instructionAtValue + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            "}";
    }
}
