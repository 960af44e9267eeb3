/*
 * Holds the result of getCorporateUserByIdAndChTenantId: the user record as a raw Map with
 * isSuccess and message strings; unlike most shown outputs it has no structure field.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCorporateUserByIdAndChTenantIdOutput{


	/**
	 * The Map is stored and returned by reference, with no copy, so later changes to it show here.
	 */
	private Map corporateUser;


	private String isSuccess;


	private String message;



	public void setCorporateUser(Map corporateUser){
		this.corporateUser = corporateUser;
	}

	public Map getCorporateUser(){
		return this.corporateUser;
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
		return "GetCorporateUserByIdAndChTenantIdOutput{" +
		      "corporateUser='" + this.corporateUser + "', " +
		      "isSuccess='" + this.isSuccess + "', " +
		      "message='" + this.message + "'}";
	}

}
