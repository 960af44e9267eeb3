/*
 * Holds a result as three strings: structure, isSuccess and message. Unlike CheckUniqueDataInput,
 * no field carries a mandatory annotation, so any of them may stay null.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckUniqueDataOutput {

	private String structure;
	/**
	 * Success is kept as text, not a boolean, and this class puts no limit on which strings it
	 * holds.
	 */
	private String isSuccess;
	private String message;
	
	// generate setter getter
	public void setStructure(String subField) {
		this.structure = subField;
	}
	public String getStructure() {
		return this.structure;
	}
	
	public void setIsSuccess(String subField) {
		this.isSuccess = subField;
	}
	public String getIsSuccess() {
		return this.isSuccess;
	}
	
	public void setMessage(String subField) {
		this.message = subField;
	}
	public String getMessage() {
		return this.message;
	}

	// generate toString()
	@Override
	public String toString() {
		return "CheckUniqueDataOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
	}

}
