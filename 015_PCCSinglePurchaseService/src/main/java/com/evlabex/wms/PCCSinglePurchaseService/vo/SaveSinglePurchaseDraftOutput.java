package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Result carrier with no constructor logic. All three fields start null until set.
 */
@VO
public class SaveSinglePurchaseDraftOutput {
	
	private String structure;
	/**
	 * isSuccess is a String, not a boolean, so compare it with equals and allow for null.
	 */
	private String isSuccess;
	private String message;
		
	/**
	 * @param structure the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}
	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}
	/**
	 * @param isSuccess the isSuccess to set
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	/**
	 * @return the isSuccess
	 */
	public String getIsSuccess() {
		return isSuccess;
	}
	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}
	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}
	
	public String toString() {
		return "SaveSinglePurchaseDraftOutput{" + "structure='" + structure +
		"', isSuccess='" + isSuccess + "', message='" +
		message + "'}";
	}
}
