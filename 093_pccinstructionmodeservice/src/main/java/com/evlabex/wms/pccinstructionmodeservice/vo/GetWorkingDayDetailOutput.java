/*
 * Returns working-day detail: a Boolean holiday flag, a String type, and Long next and previous
 * working days, together with structure, a String success flag and a message. Compared with
 * CheckWorkingDayOutput, it has type, nextWorkingDay and prevWorkingDay in place of the single
 * workingDate. Values are stored and returned unchanged, and toString prints all seven fields in
 * declaration order.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetWorkingDayDetailOutput {

	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Boxed Boolean that is null until set. Unboxing it while it is null throws a
	 * NullPointerException.
	 */
	private Boolean isHoliday;
	private String type;
	/**
	 * The next and previous days are independent Longs. Nothing here requires both to be set or
	 * checks how they order against each other.
	 */
	private Long nextWorkingDay;
	private Long prevWorkingDay;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	public void setIsHoliday(Boolean isHoliday) { this.isHoliday = isHoliday; }
	public Boolean getIsHoliday() { return isHoliday; }

	public void setType(String type) { this.type = type; }
	public String getType() { return type; }

	public void setNextWorkingDay(Long nextWorkingDay) { this.nextWorkingDay = nextWorkingDay; }
	public Long getNextWorkingDay() { return nextWorkingDay; }

	public void setPrevWorkingDay(Long prevWorkingDay) { this.prevWorkingDay = prevWorkingDay; }
	public Long getPrevWorkingDay() { return prevWorkingDay; }

	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("GetWorkingDayDetailOutput{");
		what.append("structure='").append(structure).append("'");
		what.append(", isSuccess='").append(isSuccess).append("'");
		what.append(", message='").append(message).append("'");
		what.append(", isHoliday='").append(isHoliday).append("'");
		what.append(", type='").append(type).append("'");
		what.append(", nextWorkingDay='").append(nextWorkingDay).append("'");
		what.append(", prevWorkingDay='").append(prevWorkingDay).append("'}");
		return what.toString();
	}
}
