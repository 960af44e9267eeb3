package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Plain holder with no checks of its own. Every field starts null and stays null until its setter
 * is called.
 */
@VO
public class GetAccountListAccountGroupOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw Map, so the compiler enforces no key or value types. Readers must cast whatever they
	 * take out.
	 */
	private Map corpAccountMap;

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
	 * 
	 * Sets value of corpAccountMap
	 * 
	 */
	public void setCorpAccountMap(Map corpAccountMap) {
		this.corpAccountMap = corpAccountMap;
	}

	/**
	 * 
	 * Returns value of corpAccountMap
	 * 
	 */
	public Map getCorpAccountMap() {
		return this.corpAccountMap;
	}

	/**
	 * Null fields print as the text null inside quotes, e.g. message='null'. A null and the string
	 * "null" therefore look the same here.
	 */
	@Override
	public String toString() {
		return "GetAccountListAccountGroupOutput{" + 
				"structure='" + structure + '\'' + 
				", isSuccess='" + isSuccess + '\'' + 
				", message='" + message + '\'' + 
				", corpAccountMap='" + corpAccountMap + '\'' + 
				'}';
	}

}
