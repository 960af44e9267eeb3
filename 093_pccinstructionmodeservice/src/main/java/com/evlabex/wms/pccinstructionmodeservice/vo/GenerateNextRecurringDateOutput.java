/*
 * Returns a next recurring date as a Long instructionDate, together with structure, a String
 * success flag and a message. It has the same four fields as GenerateFirstRecurringDateOutput, but
 * instructionDate is declared second. toString therefore prints it right after structure instead
 * of last.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateNextRecurringDateOutput {

	private String structure;
	/**
	 * Unset until setInstructionDate is called, so a reply built without it prints
	 * instructionDate='null'.
	 */
	private Long instructionDate;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setInstructionDate(Long instructionDate) { this.instructionDate = instructionDate; }
	public Long getInstructionDate() { return instructionDate; }

	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("GenerateNextRecurringDateOutput{");
		what.append("structure='").append(structure).append("'");
		what.append(", instructionDate='").append(instructionDate).append("'");
		what.append(", isSuccess='").append(isSuccess).append("'");
		what.append(", message='").append(message).append("'}");
		return what.toString();
	}
}
