package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The result is a List named data, unlike the Map named data in GetDetailPendingtaskOutput.
 */
@VO
public class GetCorpAccountDropListByTenantCodeListOutput {
	private String structure;
	/**
	 * No element type is declared, so entries come back as Object and need a cast.
	 */
	private List data;
	private String isSuccess;
	private String message;

	/**
	 * 
	 * Sets value of structure
	 * 
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * 
	 * Returns value of structure
	 * 
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * 
	 * Sets value of data
	 * 
	 */
	public void setData(List data) {
		this.data = data;
	}

	/**
	 * 
	 * Returns value of data
	 * 
	 */
	public List getData() {
		return this.data;
	}

	/**
	 * 
	 * Sets value of isSuccess
	 * 
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * 
	 * Returns value of isSuccess
	 * 
	 */
	public String getIsSuccess() {
		return this.isSuccess;
	}

	/**
	 * 
	 * Sets value of message
	 * 
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * 
	 * Returns value of message
	 * 
	 */
	public String getMessage() {
		return this.message;
	}

	/**
	 * Fields print in declaration order, data before isSuccess, each in quotes even when null.
	 */
	@Override
	public String toString() {
		return "GetCorpAccountDropListByTenantCodeListOutput{" + 
				"structure='" + structure + '\'' + 
				", data='" + data + '\'' + 
				", isSuccess='" + isSuccess + '\'' + 
				", message='" + message + '\'' + 
				'}';
	}

}
