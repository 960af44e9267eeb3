/*
 * Carries a count result: a structure string, an Integer total, a string success flag and a
 * message, set and read through plain accessors with no checks.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SynchronizeAccountGetAccountTotalRecordOutput {
	private String structure;
	/**
	 * Boxed Integer, so it stays null until set, and a caller unboxing it to int would throw on
	 * null.
	 */
	private Integer totalRecord; 
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return this.structure;
	}
	
	public void setTotalRecord(Integer totalRecord) {
		this.totalRecord = totalRecord;
	}
	public Integer getTotalRecord() {
		return this.totalRecord;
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
	
	/**
	 * Quotes every field, numbers included, so a total of 5 prints as totalRecord='5'.
	 */
	public String toString() {
		return "SynchronizeAccountGetAccountTotalRecordOutput{" +
			"structure='" + structure + '\'' +
			", totalRecord='" + totalRecord + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			'}';
	}
}
