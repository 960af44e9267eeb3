/*
 * Response bean for package menu schedules with a structure value, a success flag and a message as
 * strings, and a raw list of schedules. Fields start null and are each replaced by their own
 * setter.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageMenuScheduleOutput {
	
	private String structure;
	/**
	 * Held as a String, not a boolean, with no limit on its values here.
	 */
	private String isSuccess;
	private String message;
	private List scheduleList;
	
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
	
	public void setScheduleList(List scheduleList) {
		this.scheduleList = scheduleList;
	}
	public List getScheduleList() {
		return scheduleList;
	}
	
	@Override
	public String toString() {
		// Every value is quoted even when null, so an unset list prints as scheduleList='null'.
		String toString = "GetDetailPackageMenuScheduleOutput{" + 
			"structure='" + structure + '\'' + 
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' + 
			", scheduleList='" + scheduleList + '\'' +
			'}';
		return toString;
	}

}
