/*
 * Reports only the outcome of the ExecuteWFAccountSetup operation: structure plus the isSuccess
 * and message strings, with no data payload, unlike the other output objects.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFAccountSetupOutput {
private String structure;
/**
 * Held as text, and it stays null until setIsSuccess is called.
 */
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
        return "ExecuteWFAccountSetupOutput{" +
			"structure='" + structure + "', " + 
			"isSuccess='" + isSuccess + "', " + 
			"message='" + message + "'}";
    }
}
