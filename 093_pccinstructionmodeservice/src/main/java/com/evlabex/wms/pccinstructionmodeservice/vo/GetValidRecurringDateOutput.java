/*
 * Returns a valid recurring date as the Long resultDate, together with structure, a String success
 * flag and a message. It has the same four fields, in the same order, as
 * GenerateInstructionDateOutput. toString prints each field in single quotes, for example
 * resultDate='null' when the date is unset.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetValidRecurringDateOutput {

	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Named resultDate, not instructionDate as in the recurring-date outputs, so it is read with
	 * getResultDate.
	 */
	private Long resultDate;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	public void setResultDate(Long resultDate) { this.resultDate = resultDate; }
	public Long getResultDate() { return resultDate; }

	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("GetValidRecurringDateOutput{");
		what.append("structure='").append(structure).append("'");
		what.append(", isSuccess='").append(isSuccess).append("'");
		what.append(", message='").append(message).append("'");
		what.append(", resultDate='").append(resultDate).append("'}");
		return what.toString();
	}
}
