/*
 * Holds a structure string, an untyped list of countries, a success flag kept as text and a
 * message. The values are set and read through plain accessors.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListCountryForDroplistOutput {

	private String structure;
	/**
	 * Raw List: element types are not checked at compile time, and the getter returns the stored
	 * reference itself.
	 */
	private List countryList;
	/**
	 * A String flag rather than a boolean, so callers compare text and must allow for null.
	 */
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}
	
	public void setCountryList(List countryList) {
		this.countryList = countryList;
	}

	public List getCountryList() {
		return countryList;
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
		// The list prints through its own toString inside quotes, e.g. countryList='[a, b]'; an
		// unset list prints as 'null'.
		return "GetListCountryForDroplistOutput{" +
				"structure='" + structure + '\'' +
				", countryList='" + countryList + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
