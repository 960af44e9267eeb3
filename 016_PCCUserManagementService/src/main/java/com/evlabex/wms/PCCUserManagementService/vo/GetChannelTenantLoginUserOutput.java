/*
 * Holds the result of getChannelTenantLoginUser as four strings, structure, isSuccess, message and
 * channelTenantUser, with accessors and a toString that quotes each field.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelTenantLoginUserOutput{


    private String structure;

	/**
	 * isSuccess is text, so a success check compares strings, and toString prints a null here as
	 * isSuccess='null'.
	 */
	private String isSuccess;

	private String message;

	/**
	 * The channel-tenant user comes back as one String rather than a record Map, unlike
	 * corpAdminUser in GetCorpAdminByUserIdOutput.
	 */
	private String channelTenantUser;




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

	public void setChannelTenantUser(String channelTenantUser){
		this.channelTenantUser = channelTenantUser;
	}

	public String getChannelTenantUser(){
		return this.channelTenantUser;
	}


	@Override
	public String toString() {
		return "GetChannelTenantLoginUserOutput{" +
		      "structure='" + this.structure + "', " +
		      "isSuccess='" + this.isSuccess + "', " +
		      "message='" + this.message + "', " +
		      "channelTenantUser='" + this.channelTenantUser + "'}";
	}

}
