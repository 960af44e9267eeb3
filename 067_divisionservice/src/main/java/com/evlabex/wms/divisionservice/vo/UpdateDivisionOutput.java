/*
 * Returns an update result to the caller: the structure name, plus a success flag and a message
 * held as strings. It holds no list or map, only these three plain fields, set and read directly
 * with no checks.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateDivisionOutput {

	private String structure;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return this.isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	public String toString() {
		return "UpdateDivisionOutput{structure='" + this.structure + "', isSuccess='"+ this.isSuccess + "', message='" + this.message + "'}";
	}

}
