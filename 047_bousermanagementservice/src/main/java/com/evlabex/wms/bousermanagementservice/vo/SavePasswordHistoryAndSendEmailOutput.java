package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * This VO represent the output of "Change Password" page.<br>
 */
@VO
public class SavePasswordHistoryAndSendEmailOutput {
	/** structure field */
	private String structure;

	/** Generic success code : successful */
	private String isSuccess;

	/** Generic success message */
	private String message;

	/**
	 * set the value for the field structure
	 * 
	 * @param structure
	 *            Structure
	 */
	public void setStructure(String structure) {

		this.structure = structure;
	}

	/**
	 * return the value for the field structure.
	 * 
	 * @return Structure
	 */
	public String getStructure() {

		return this.structure;
	}

	/**
	 * set the value for the field isSuccess
	 * 
	 * @param isSuccess
	 *            IsSuccess
	 */
	public void setIsSuccess(String isSuccess) {
		// isSuccess is a String rather than a boolean, and this class fixes no allowed values.
		// Readers must handle null and any text.
		this.isSuccess = isSuccess;
	}

	/**
	 * return the value for the field isSuccess
	 * 
	 * @return IsSuccess
	 */
	public String getIsSuccess() {
		return (this.isSuccess);
	}

	/**
	 * set the value for the field message
	 * 
	 * @param message
	 *            message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * return the value for the field message
	 * 
	 * @return Message Success/Failed
	 */
	public String getMessage() {
		return (this.message);
	}

	/**
	 * print the contents
	 * 
	 * @return The String representation
	 */
	@Override
	public String toString() {
		// A null field prints as 'null' inside the quotes, while an empty string prints as ''.
		String str = "SavePasswordHistoryAndSendEmailOutput{" + "structure='" + structure + '\'' + ", isSuccess='"
				+ isSuccess + '\'' + ", message='" + message + '\'' + '}';

		return str;
	}

}
