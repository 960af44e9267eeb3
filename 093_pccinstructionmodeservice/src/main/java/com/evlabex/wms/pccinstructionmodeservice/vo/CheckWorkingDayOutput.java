/*
 * Holds the result of a working-day check: a status string, a message, a Boolean holiday flag and
 * a Long working date, together with structure. Fields are set and read through plain accessors,
 * and toString lists all five in declaration order.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckWorkingDayOutput {

	private String structure;
	/**
	 * Stored as a String, not a boolean, so no true/false conversion happens here.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Boxed Boolean that stays null until set, and toString then prints isHoliday='null'. Unboxing
	 * it to boolean while it is null throws a NullPointerException.
	 */
	private Boolean isHoliday;
	private Long workingDate;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	public void setIsHoliday(Boolean isHoliday) { this.isHoliday = isHoliday; }
	public Boolean getIsHoliday() { return isHoliday; }

	public void setWorkingDate(Long workingDate) { this.workingDate = workingDate; }
	public Long getWorkingDate() { return workingDate; }

	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("CheckWorkingDayOutput{");
		what.append("structure='").append(structure).append("'");
		what.append(", isSuccess='").append(isSuccess).append("'");
		what.append(", message='").append(message).append("'");
		what.append(", isHoliday='").append(isHoliday).append("'");
		what.append(", workingDate='").append(workingDate).append("'}");
		return what.toString();
	}
}
