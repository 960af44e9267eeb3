/*
 * Returns the outcome of a payroll release as three strings: structure, a success flag kept as
 * text, and a message. All three start null and are set one by one.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ReleasePayrollOutput {
	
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

	@Override
	public String toString() {
		// Null fields print as 'null' inside the quotes.
		return "ReleasePayrollOutput{" +
		"structure='" + structure + "'" + 
		", isSuccess='" + isSuccess + "'" + 
		", message='" + message + "'" +
		"}";
	}
}
