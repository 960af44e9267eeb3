/*
 * Carries the append result back to the caller: the structure, isSuccess and message strings, and
 * the resulting tenant list.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AppendDataToTenantListOutput {
private String structure;
/**
 * Success is held as a String, not a boolean, so callers compare text values; it stays null until
 * setIsSuccess is called.
 */
private String isSuccess;
private String message;
private List tenant;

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
	
	public void setTenant(List tenant) {
		this.tenant = tenant;
	}

	public List getTenant() {
		return this.tenant;
	}

    @Override
    public String toString() {
        return "AppendDataToTenantListOutput{" +
			"structure='" + structure + "', " + 
			"isSuccess='" + isSuccess + "', " + 
			"message='" + message + "', " + 
			"tenant='" + tenant + "'}";
    }
}
