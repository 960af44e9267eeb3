/*
 * Output of the GetMonthlyDroplost call: the structure, a raw list named listDropDownMon, a
 * success flag and a message. Each setter stores its argument as given, and toString joins every
 * field into one line.
 */
package com.evlabex.wms.pcccureportgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetMonthlyDroplostOutput {

	private String structure;
	/**
	 * A raw List, so the element type is unchecked; the getter returns the same list reference the
	 * setter received.
	 */
	private List listDropDownMon;
	/**
	 * Held as text, so callers compare strings.
	 */
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setListDropDownMon(List listDropDownMon) {
		this.listDropDownMon = listDropDownMon;
	}

	public List getListDropDownMon() {
		return this.listDropDownMon;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return this.isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	public String toString() {
		return "GetMonthlyDroplostOutput{structure='" + structure + "', listDropDownMon='" + listDropDownMon
				+ "', isSuccess='" + isSuccess + "', message='" + message + "'" + '}';
	}
}
