/*
 * Holds the result of getAuthencticationLimitSchemeTenantId: the authLimitSchemeTenantId as a
 * String alongside structure, isSuccess and message, with accessors and a toString that prints
 * each value in single quotes.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAuthencticationLimitSchemeTenantIdOutput{


    private String structure;

	/**
	 * Nothing in this class ties authLimitSchemeTenantId to isSuccess or clears it when isSuccess
	 * is set, so callers check isSuccess before relying on the id.
	 */
	private String authLimitSchemeTenantId;

	private String isSuccess;


	private String message;



	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setAuthLimitSchemeTenantId(String authLimitSchemeTenantId){
		this.authLimitSchemeTenantId = authLimitSchemeTenantId;
	}

	public String getAuthLimitSchemeTenantId(){
		return this.authLimitSchemeTenantId;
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


	@Override
	public String toString() {
		return "GetAuthencticationLimitSchemeTenantIdOutput{" +
		      "structure='" + this.structure + "', " +
		      "authLimitSchemeTenantId='" + this.authLimitSchemeTenantId + "', " +
		      "isSuccess='" + this.isSuccess + "', " +
		      "message='" + this.message + "'}";
	}

}
