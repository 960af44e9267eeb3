/*
 * Holds the outcome of an instruction-date step: a success flag and a message as text, an
 * instruction mode string and a resulting date as a Long. Nothing is marked mandatory, and every
 * setter accepts null.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateInstructionDateOutput {

	private String structure;
    /**
     * isSuccess is a String, not a Boolean, so readers compare text. The getter is named
     * getIsSuccess, which makes the bean property name isSuccess.
     */
    private String isSuccess;
    private String message;
    private String instructionMode;
    private Long instructionDateOutput;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

	public void setInstructionMode(String instructionMode) {
		this.instructionMode = instructionMode;
	}

	public String getInstructionMode() {
		return instructionMode;
	}

	public void setInstructionDateOutput(Long instructionDateOutput) {
		this.instructionDateOutput = instructionDateOutput;
	}

	public Long getInstructionDateOutput() {
		return instructionDateOutput;
	}

	@Override
	public String toString() {
		// Each value is quoted, so a null instructionDateOutput prints as 'null' rather than being
		// left out.
		return "ValidateInstructionDateOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\''
				+ ", message='" + message + '\'' + ", instructionMode='" + instructionMode + '\'' + ", instructionDateOutput='" + instructionDateOutput + '\''
				+ '}';
	}

   
}
