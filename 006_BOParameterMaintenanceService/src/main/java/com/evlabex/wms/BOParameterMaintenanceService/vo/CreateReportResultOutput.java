/*
 * Holds a reply made of a structure, a raw report map, a string success flag, a message, an icon
 * message and a raw list of result reports. None of these fields is tagged mandatory.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CreateReportResultOutput {

	private String structure;

	/**
	 * Untyped Map, so keys and values come out as Object and readers must cast them.
	 */
	private Map dataReport;

	private String isSuccess;

	private String message;

	/**
	 * A separate text from message; both strings are stored exactly as given.
	 */
	private String iconMessage;

	/**
	 * Untyped List kept beside the single dataReport map, so one reply can carry one map and many
	 * entries at once. The setter shares the caller's list rather than copying it.
	 */
	private List resultReports;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setDataReport(Map dataReport) {
		this.dataReport = dataReport;
	}

	public Map getDataReport() {
		return dataReport;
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

	public void setIconMessage(String iconMessage) {
		this.iconMessage = iconMessage;
	}

	public String getIconMessage() {
		return iconMessage;
	}

	public void setResultReports(List resultReports) {
		this.resultReports = resultReports;
	}

	public List getResultReports() {
		return resultReports;
	}

	@Override
	public String toString() {
		return "CreateReportResultOutput{" + 
		"structure='" + structure + '\'' +
		", dataReport='" + dataReport + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		", iconMessage='" + iconMessage + '\'' +
		", resultReports='" + resultReports + '\'' +
		'}';
	}
}
