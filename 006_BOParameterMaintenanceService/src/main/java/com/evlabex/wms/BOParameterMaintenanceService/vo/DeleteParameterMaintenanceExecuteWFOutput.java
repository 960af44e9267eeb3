/*
 * Holds a reply as three plain strings: a structure, a success flag and a message. None of them is
 * tagged mandatory.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteParameterMaintenanceExecuteWFOutput {

	private String structure;

	/**
	 * Text rather than a boolean, so readers compare strings, and null stands for a flag that was
	 * never set.
	 */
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

	@Override
	public String toString() {
		return "DeleteParameterMaintenanceExecuteWFOutput{" + 
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		'}';
	}
}
