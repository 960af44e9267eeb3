/*
 * Carries the arguments for appendTenantUserCode: a required structure value plus optional
 * userTenantCode and defaultTenant strings, exposed through plain getters and setters and a
 * toString that quotes each field.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendTenantUserCodeInput{


	/**
	 * Only structure is tagged mandatory, so userTenantCode and defaultTenant may be null when the
	 * object reaches the service.
	 */
	@Mandatory("BASE")
    private String structure;

	private String userTenantCode;


	private String defaultTenant;



	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setUserTenantCode(String userTenantCode){
		this.userTenantCode = userTenantCode;
	}

	public String getUserTenantCode(){
		return this.userTenantCode;
	}

	public void setDefaultTenant(String defaultTenant){
		this.defaultTenant = defaultTenant;
	}

	public String getDefaultTenant(){
		return this.defaultTenant;
	}


	@Override
	public String toString() {
		return "AppendTenantUserCodeInput{" +
		      "structure='" + this.structure + "', " +
		      "userTenantCode='" + this.userTenantCode + "', " +
		      "defaultTenant='" + this.defaultTenant + "'}";
	}

}
