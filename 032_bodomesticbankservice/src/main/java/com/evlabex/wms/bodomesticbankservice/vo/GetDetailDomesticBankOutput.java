/*
 * Holds four values passed back after a detail lookup: a structure string, the detail record as an
 * untyped map, a success flag kept as text, and a message. Each value is set and read through
 * plain accessors that store and return it unchanged.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailDomesticBankOutput {
	
	private String structure;
	private Map domesticBankDetail;
	/**
	 * The flag is a String rather than a boolean, so it may be null or any text and must be
	 * compared as text.
	 */
	private String isSuccess;
	private String message; 
	
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}
	
	public void setDomesticBankDetail(Map domesticBankDetail) {
		this.domesticBankDetail = domesticBankDetail;
	}

	public Map getDomesticBankDetail() {
		return domesticBankDetail;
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
	public String toString() {
		// String concatenation prints an unset field as the word null, e.g. structure='null', and
		// prints the map through its own toString.
		return "GetDetailDomesticBankOutput{" +
				"structure='" + structure + '\'' +
				", domesticBankDetail='" + domesticBankDetail + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
