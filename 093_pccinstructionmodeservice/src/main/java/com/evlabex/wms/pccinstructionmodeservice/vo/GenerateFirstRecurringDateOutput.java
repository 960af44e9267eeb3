/*
 * Returns a first recurring date as a Long instructionDate, together with structure, a String
 * success flag and a message. The class only stores and exposes these four values. toString prints
 * them in declaration order and shows unset fields as 'null'.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateFirstRecurringDateOutput {

	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Has the same name and type as the instructionDate in GenerateFirstRecurringDateInput, so the
	 * value moves between request and reply without conversion.
	 */
	private Long instructionDate;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	public void setInstructionDate(Long instructionDate) { this.instructionDate = instructionDate; }
	public Long getInstructionDate() { return instructionDate; }

	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("GenerateFirstRecurringDateOutput{");
		what.append("structure='").append(structure).append("'");
		what.append(", isSuccess='").append(isSuccess).append("'");
		what.append(", message='").append(message).append("'");
		what.append(", instructionDate='").append(instructionDate).append("'}");
		return what.toString();
	}
}
