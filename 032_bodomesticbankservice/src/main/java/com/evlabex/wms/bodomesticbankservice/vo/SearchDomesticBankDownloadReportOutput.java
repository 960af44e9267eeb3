/*
 * Holds a report download result: structure, a success flag as text, a message and an untyped list
 * of records. SearchDomesticBankOutput returns its records in a map instead.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchDomesticBankDownloadReportOutput {
	
	private String structure;
	/**
	 * Kept as a String, so it can be null or any text rather than a true or false value.
	 */
	private String isSuccess;
	private String message; 
	/**
	 * Raw List: element types are unchecked, and the getter hands back the same reference the
	 * setter stored.
	 */
	private List domesticBankList;
	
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
	
	public void setDomesticBankList(List domesticBankList) {
		this.domesticBankList = domesticBankList;
	}

	public List getDomesticBankList() {
		return domesticBankList;
	}

	@Override
	public String toString() {
		// The list prints through its own toString inside quotes; an unset list shows as 'null'.
		return "SearchDomesticBankDownloadReportOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", domesticBankList='" + domesticBankList + '\'' +
				'}';
	}
}
