package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * isSuccess is a String, not a boolean. data is a raw Map whose entries callers must cast, and all
 * fields start null.
 */
@VO
public class GetActivityLogHeaderDataOutput {

	private String structure;

	private String isSuccess;

	private String message;

	private Map data;

	/**
	 * @param structure
	 *            the structure to set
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
	 * @param isSuccess
	 *            the isSuccess to set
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
	 * @param message
	 *            the message to set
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

	/**
	 * @param data
	 *            the data to set
	 */
	public void setData(Map data) {
		this.data = data;
	}

	/**
	 * @return the data
	 */
	public Map getData() {
		return data;
	}

	@Override
	public String toString() {
		// data prints in full, so the string grows with the map.
		return "GetActivityLogHeaderDataOutput{" + "structure='" + structure + "'" + ", isSuccess='" + isSuccess + "'"
				+ ", message='" + message + "'" + ", data='" + data + "'" + '}';
	}

}
