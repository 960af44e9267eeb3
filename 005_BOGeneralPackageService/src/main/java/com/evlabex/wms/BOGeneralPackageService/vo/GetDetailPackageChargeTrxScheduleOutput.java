/*
 * Response bean for schedule charge details with a structure value, a success flag and a message
 * as strings, and a raw list of schedule charges. Each field is independent and starts null, and
 * the setters store the given references without copying them.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageChargeTrxScheduleOutput {
	
	private String structure;
	/**
	 * Kept as a String, not a boolean, so any text can be stored here.
	 */
	private String isSuccess;
	private String message;
	private List scheduleChargeList;
	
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
	
	public void setScheduleChargeList(List scheduleChargeList) {
		this.scheduleChargeList = scheduleChargeList;
	}
	public List getScheduleChargeList() {
		return scheduleChargeList;
	}
	
	@Override
	public String toString() {
		// Every field is quoted in the output, so an unset list appears as
		// scheduleChargeList='null' rather than being left out.
		String toString = "GetDetailPackageChargeTrxScheduleOutput{" + 
			"structure='" + structure + '\'' + 
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' + 
			", scheduleChargeList='" + scheduleChargeList + '\'' +
			'}';
		return toString;
	}

}
