package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * This VO represent the output of "update user" flows.<br>
 */
@VO
public class UpdateStatusUserBOOutput {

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
		// isSuccess is held as a String, not a boolean. No allowed values are fixed here, so null
		// or any text can reach readers.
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
		// The message is stored as given. Nothing here ties it to the isSuccess value.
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
		// The output format matches the other VOs: fields in declaration order, each quoted, with
		// null shown as 'null'.
		StringBuffer outputStr = new StringBuffer();
		outputStr.append("UpdateStatusUserBOOutput{");
		outputStr.append("structure='");
		outputStr.append(structure);
		outputStr.append('\'');
		outputStr.append(", isSuccess='");
		outputStr.append(isSuccess);
		outputStr.append('\'');
		outputStr.append(", message='");
		outputStr.append(message);
		outputStr.append('\'');
		outputStr.append('}');

		return outputStr.toString();
	}

}
