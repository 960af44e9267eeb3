package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Holds newValue and oldValue as separate maps besides data. Nothing here ties their keys together
 * or fills one from another.
 */
@VO
public class OldValueNewValueOutput {
	private String structure;
	private Map data;
	private Map newValue;
	/**
	 * Raw Map kept by reference. Setting one map as both oldValue and newValue makes them a single
	 * shared object.
	 */
	private Map oldValue;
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
	public void setData(Map data) {
		this.data = data;
	}

	/**
	 * 
	 * Returns value of data
	 * 
	 */
	public Map getData() {
		return this.data;
	}

	/**
	 * 
	 * Sets value of newValue
	 * 
	 */
	public void setNewValue(Map newValue) {
		this.newValue = newValue;
	}

	/**
	 * 
	 * Returns value of newValue
	 * 
	 */
	public Map getNewValue() {
		return this.newValue;
	}

	/**
	 * 
	 * Sets value of oldValue
	 * 
	 */
	public void setOldValue(Map oldValue) {
		this.oldValue = oldValue;
	}

	/**
	 * 
	 * Returns value of oldValue
	 * 
	 */
	public Map getOldValue() {
		return this.oldValue;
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
	 * Prints newValue before oldValue, following field order.
	 */
	@Override
	public String toString() {
		return "OldValueNewValueOutput{" + 
				"structure='" + structure + '\'' + 
				", data='" + data + '\'' + 
				", newValue='" + newValue + '\'' + 
				", oldValue='" + oldValue + '\'' + 
				", isSuccess='" + isSuccess + '\'' + 
				", message='" + message + '\'' + 
				'}';
	}

}
