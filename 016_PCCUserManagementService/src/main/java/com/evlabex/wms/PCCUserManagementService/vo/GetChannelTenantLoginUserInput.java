/*
 * Carries the arguments for getChannelTenantLoginUser: structure, userId and defaultTenant are
 * tagged mandatory, while userTenantCode and channel are optional. Fields are read and written
 * through plain accessors, and toString prints all five in declaration order.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelTenantLoginUserInput{


	@Mandatory("BASE")
    private String structure;

	@Mandatory("BASE")
	private String userId;

	@Mandatory("BASE")
	private String defaultTenant;


	/**
	 * The two fields below carry no mandatory tag, so a caller that sets only the three tagged
	 * ones leaves them null, and toString then shows userTenantCode='null' and channel='null'.
	 */
	private String userTenantCode;


	private String channel;



	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return this.userId;
	}

	public void setDefaultTenant(String defaultTenant){
		this.defaultTenant = defaultTenant;
	}

	public String getDefaultTenant(){
		return this.defaultTenant;
	}

	public void setUserTenantCode(String userTenantCode){
		this.userTenantCode = userTenantCode;
	}

	public String getUserTenantCode(){
		return this.userTenantCode;
	}

	public void setChannel(String channel){
		this.channel = channel;
	}

	public String getChannel(){
		return this.channel;
	}


	@Override
	public String toString() {
		return "GetChannelTenantLoginUserInput{" +
		      "structure='" + this.structure + "', " +
		      "userId='" + this.userId + "', " +
		      "defaultTenant='" + this.defaultTenant + "', " +
		      "userTenantCode='" + this.userTenantCode + "', " +
		      "channel='" + this.channel + "'}";
	}

}
