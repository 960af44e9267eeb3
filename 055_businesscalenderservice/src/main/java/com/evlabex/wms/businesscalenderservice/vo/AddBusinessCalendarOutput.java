/*
 * Carries the result of addBusinessCalendar: the structure, a status and a message.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddBusinessCalendarOutput {

	private String structure;
	/**
	 * The status is a String rather than a boolean, so callers compare text.
	 */
	private String isSuccess;
	private String message;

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

	@Override
	public String toString()
	{
		return "AddBusinessCalendarOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}

}
