/*
 * Holds a search result: structure, a success flag as text, a message and an untyped map of
 * records. The report download output carries its records as a list instead.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchDomesticBankOutput {
	
	private String structure;
	/**
	 * A String rather than a boolean, so null and arbitrary text are both possible values.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Raw Map: key and value types are unchecked, and the getter returns the stored reference
	 * itself.
	 */
	private Map domesticBankMap;
	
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
	
	public void setDomesticBankMap(Map domesticBankMap) {
		this.domesticBankMap = domesticBankMap;
	}

	public Map getDomesticBankMap() {
		return domesticBankMap;
	}
 
	@Override
	public String toString() {
		// The map prints through its own toString inside quotes, e.g. domesticBankMap='{k=v}'.
		return "SearchDomesticBankOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", domesticBankMap='" + domesticBankMap + '\'' +
				'}';
	}
}
