/*
 * Returns a division search result: the structure name, a raw Map under listDivision, and a
 * success flag and a message as strings. Setters store values as given and getters return them,
 * with nothing copied or checked.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchDivisionOutput {

	private String structure;
	/**
	 * A Map here, where the report outputs return a List; its raw type leaves keys and values to
	 * be cast by the reader.
	 */
	private Map listDivision;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setListDivision(Map listDivision) {
		this.listDivision = listDivision;
	}

	public Map getListDivision() {
		return this.listDivision;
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
		return "SearchDivisionOutput{structure='" + this.structure + "', listDivision='"+ this.listDivision + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "'}";
	}
}
