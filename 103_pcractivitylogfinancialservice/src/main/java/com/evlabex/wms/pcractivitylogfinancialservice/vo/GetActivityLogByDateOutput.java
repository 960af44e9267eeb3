package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * actvColl is a raw Map, so callers must cast its entries. isSuccess is text, not a boolean, and
 * every field is null until set.
 */
@VO
public class GetActivityLogByDateOutput {

	private String structure;

	private String isSuccess;

	private String message;

	private Map actvColl;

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
	 * @param actvColl
	 *            the actvColl to set
	 */
	public void setActvColl(Map actvColl) {
		this.actvColl = actvColl;
	}

	/**
	 * @return the actvColl
	 */
	public Map getActvColl() {
		return actvColl;
	}

	@Override
	public String toString() {
		// actvColl prints in full, so the string grows with the size of the result.
		return "GetActivityLogByDateOutput{" + "structure='" + structure + "'" + ", isSuccess='" + isSuccess + "'"
				+ ", message='" + message + "'" + ", actvColl='" + actvColl + "'" + '}';
	}

}
