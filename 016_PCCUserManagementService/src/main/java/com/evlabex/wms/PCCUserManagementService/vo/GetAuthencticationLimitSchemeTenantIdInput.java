/*
 * Carries the arguments for getAuthencticationLimitSchemeTenantId: a mandatory structure plus
 * optional fkUserId and userTenantCode strings, with plain accessors and a toString.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAuthencticationLimitSchemeTenantIdInput{


	@Mandatory("BASE")
    private String structure;

	/**
	 * fkUserId and userTenantCode carry no mandatory tag, so either may be null, and toString then
	 * shows it as fkUserId='null'.
	 */
	private String fkUserId;


	private String userTenantCode;



	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setFkUserId(String fkUserId){
		this.fkUserId = fkUserId;
	}

	public String getFkUserId(){
		return this.fkUserId;
	}

	public void setUserTenantCode(String userTenantCode){
		this.userTenantCode = userTenantCode;
	}

	public String getUserTenantCode(){
		return this.userTenantCode;
	}


	@Override
	public String toString() {
		return "GetAuthencticationLimitSchemeTenantIdInput{" +
		      "structure='" + this.structure + "', " +
		      "fkUserId='" + this.fkUserId + "', " +
		      "userTenantCode='" + this.userTenantCode + "'}";
	}

}
