/*
 * Holds the result of appendTenantUserCode: a structure value, a success indicator and a message
 * as strings, and the resulting userTenantCode, with plain accessors and a toString listing every
 * field.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendTenantUserCodeOutput{


    private String structure;

	/**
	 * isSuccess is a String, not a boolean, so checks on it compare text, and it can be null.
	 */
	private String isSuccess;

	private String message;

	private String userTenantCode;




	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return this.isSuccess;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return this.message;
	}

	public void setUserTenantCode(String userTenantCode){
		this.userTenantCode = userTenantCode;
	}

	public String getUserTenantCode(){
		return this.userTenantCode;
	}


	@Override
	public String toString() {
		return "AppendTenantUserCodeOutput{" +
		      "structure='" + this.structure + "', " +
		      "isSuccess='" + this.isSuccess + "', " +
		      "message='" + this.message + "', " +
		      "userTenantCode='" + this.userTenantCode + "'}";
	}

}
