package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Results come back in corpAccountMap, with isSuccess as text rather than a boolean.
 */
@VO
public class SearchAccountSetupOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw Map stored and returned as the same reference, not a copy.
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
	 * Null fields print as 'null', so an unset message and the string "null" look alike.
	 */
	@Override
	public String toString() {
		return "SearchAccountSetupOutput{" + 
				"structure='" + structure + '\'' + 
				", isSuccess='" + isSuccess + '\'' + 
				", message='" + message + '\'' + 
				", corpAccountMap='" + corpAccountMap + '\'' + 
				'}';
	}

}
