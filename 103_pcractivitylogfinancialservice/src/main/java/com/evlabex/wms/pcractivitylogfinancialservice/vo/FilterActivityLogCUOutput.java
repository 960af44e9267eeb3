package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Every field starts null, and no setter checks its argument. Callers must handle a null result,
 * isSuccess or message.
 */
@VO
public class FilterActivityLogCUOutput {

	/**
	 * result is a raw Map, so its entries are unchecked and a caller must cast each one. The
	 * setter keeps the caller's map rather than a copy.
	 */
	private Map result;
	private String isSuccess;
	private String message;

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(Map result) {
		this.result = result;
	}

	/**
	 * @return the result
	 */
	public Map getResult() {
		return result;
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

	@Override
	public String toString() {
		// String concatenation prints an unset field as 'null', so this never throws on a null
		// field.
		return "FilterActivityLogCUOutput{" + "result='" + result + "'" + ", isSuccess='" + isSuccess + "'"
				+ ", message='" + message + "'" + '}';
	}

}
