package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * result is a raw List with no fixed element type. isSuccess is a String, so compare it with
 * equals. No field is marked mandatory.
 */
@VO()
public class CreatePTDetailReportOutput
{
	/**
	 * structure
	 */
	private String structure;
	/**
	 * result
	 */
	private List result;
	/**
	 * isSuccess
	 */
	private String isSuccess;
	/**
	 * message
	 */
	private String message;

	/**
	 * The mutator (set) method of structure.
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * The accessor (get) method of structure.
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * The mutator (set) method of result.
	 */
	public void setResult(List result) {
		// The list is stored without copying, so getResult() returns the same object that was set.
		this.result = result;
	}

	/**
	 * The accessor (get) method of result.
	 */
	public List getResult() {
		return this.result;
	}

	/**
	 * The mutator (set) method of isSuccess.
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * The accessor (get) method of isSuccess.
	 */
	public String getIsSuccess() {
		return this.isSuccess;
	}

	/**
	 * The mutator (set) method of message.
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * The accessor (get) method of message.
	 */
	public String getMessage() {
		return this.message;
	}

	public String toString() {
		return "CreatePTDetailReportOutput{" + "structure='" + structure + "', " + "result='" + result + "', " + "isSuccess='" + isSuccess + "', " + "message='" + message + "'" + "}";
	}
}
