/*
 * Reports the outcome of saving a draft as a structure string, a string success flag and a
 * message, all null until set.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveDraftOutput{

	private String structure;
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return structure;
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

	/**
	 * Unset fields appear as the text null inside quotes, e.g. message='null', rather than being
	 * left out.
	 */
	@Override
	public String toString() {
		return "SaveDraftOutput{" +
			"structure='" + structure + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			'}';
	}
}
