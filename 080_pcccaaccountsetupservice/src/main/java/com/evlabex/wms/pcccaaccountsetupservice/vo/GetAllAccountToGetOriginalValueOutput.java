package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Result holder whose isSuccess is text, not a boolean. Callers must compare strings rather than
 * test a flag.
 */
@VO
public class GetAllAccountToGetOriginalValueOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw Map stored and returned as the same reference. Changes made through the getter alter
	 * this object.
	 */
	private Map currentAccountMap;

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
	 * Sets value of currentAccountMap
	 * 
	 */
	public void setCurrentAccountMap(Map currentAccountMap) {
		this.currentAccountMap = currentAccountMap;
	}

	/**
	 * 
	 * Returns value of currentAccountMap
	 * 
	 */
	public Map getCurrentAccountMap() {
		return this.currentAccountMap;
	}

	/**
	 * The whole map prints through its own toString, so a large map gives long output.
	 */
	@Override
	public String toString() {
		return "GetAllAccountToGetOriginalValueOutput{" + 
				"structure='" + structure + '\'' + 
				", isSuccess='" + isSuccess + '\'' + 
				", message='" + message + '\'' + 
				", currentAccountMap='" + currentAccountMap + '\'' + 
				'}';
	}

}
