/*
 * Holds a result as structure, isSuccess and message strings, none annotated mandatory, with
 * setters that store values as given.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteExistingChildUserGroupOutput {
	
	private String structure;
	/**
	 * Success is kept as a String rather than a boolean, so callers compare text. This class sets
	 * no default, so it stays null until set.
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
		return "DeleteExistingChildUserGroupOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
	}	

}
