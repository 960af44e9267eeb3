/*
 * Holds the result of a lookup by corporate id: a structure string, a raw list, a string success
 * flag and a message, each set and read through plain accessors with no validation.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SynchronizeAccountGetAccountByCorpIDOutput {
	private String structure;
	/**
	 * Raw List with no element type, so callers must cast each element; the setter keeps the
	 * caller's reference itself, so later changes to that list show through here.
	 */
	private List corporateAccountListQuery; 
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return this.structure;
	}
	
	public void setCorporateAccountListQuery(List corporateAccountListQuery) {
		this.corporateAccountListQuery = corporateAccountListQuery;
	}
	public List getCorporateAccountListQuery() {
		return this.corporateAccountListQuery;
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
		return "SynchronizeAccountGetAccountByCorpIDOutput{" +
			"structure='" + structure + '\'' +
			", corporateAccountListQuery='" + corporateAccountListQuery + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			'}';
	}
}
