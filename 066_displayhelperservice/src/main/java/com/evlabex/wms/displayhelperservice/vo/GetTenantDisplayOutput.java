/*
 * Output value object with the same shape as GetChannelDisplayOutput but for tenants: a structure
 * string, one tenant display string, a string success flag and a message, all set and read through
 * plain accessors.
 */
package com.evlabex.wms.displayhelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantDisplayOutput {

	private String structure;
	private String tenantDisplayValue;
	/**
	 * Success is carried as text, so it stays null until set, with no false-like default.
	 */
	private String isSuccess;
	private String message;
/*
 * Getters and setters
 */
	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}	
	public void setTenantDisplayValue(String tenantDisplayValue){
		this.tenantDisplayValue = tenantDisplayValue;
	}

	public String getTenantDisplayValue(){
		return tenantDisplayValue;
	}	
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return isSuccess;
	}	
	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}	

	@Override
	public String toString() {
		return 
			"GetTenantDisplayOutput{"
			+ "structure='" + structure + "', tenantDisplayValue='" + tenantDisplayValue	+ "', isSuccess='" + isSuccess	+ "', message='" + message	+ "'}";
	}
	
}
