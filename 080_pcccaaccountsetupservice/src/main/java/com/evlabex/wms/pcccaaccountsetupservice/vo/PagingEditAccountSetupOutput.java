package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Same fields as SearchAccountSetupOutput and GetAccountListAccountGroupOutput, with results in
 * corpAccountMap.
 */
@VO
public class PagingEditAccountSetupOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw Map kept by reference. Reading it gives Object values that need casts.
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
	 * A null map prints as corpAccountMap='null' and an empty one as corpAccountMap='{}'.
	 */
	@Override
	public String toString() {
		return "PagingEditAccountSetupOutput{" + 
				"structure='" + structure + '\'' + 
				", isSuccess='" + isSuccess + '\'' + 
				", message='" + message + '\'' + 
				", corpAccountMap='" + corpAccountMap + '\'' + 
				'}';
	}

}
