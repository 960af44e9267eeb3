/*
 * Holds a result made of a string success flag, a message, a raw list of ids, and two display
 * strings for channel and tenant names. Each field has its own setter and getter, and the class
 * itself neither fills in nor checks any of them.
 */
package com.evlabex.wms.displayhelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AppendChannelTenantNameOutput {

	/**
	 * isSuccess is a String, not a boolean, so callers compare text instead of testing a flag.
	 */
	private String isSuccess;
	private String message;
	private List channelTenantIdList;
	private String channelNameDisplay;
	private String tenantNameDisplay;
/*
 * Getters and setters
 */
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
	public void setChannelTenantIdList(List channelTenantIdList){
		this.channelTenantIdList = channelTenantIdList;
	}

	public List getChannelTenantIdList(){
		return channelTenantIdList;
	}	
	public void setChannelNameDisplay(String channelNameDisplay){
		this.channelNameDisplay = channelNameDisplay;
	}

	public String getChannelNameDisplay(){
		return channelNameDisplay;
	}	
	public void setTenantNameDisplay(String tenantNameDisplay){
		this.tenantNameDisplay = tenantNameDisplay;
	}

	public String getTenantNameDisplay(){
		return tenantNameDisplay;
	}	

	/**
	 * Every value, null included, is wrapped in single quotes, so an unset list prints as 'null'.
	 */
	@Override
	public String toString() {
		return 
			"AppendChannelTenantNameOutput{"
			+ "isSuccess='" + isSuccess + "', message='" + message	+ "', channelTenantIdList='" + channelTenantIdList	+ "', channelNameDisplay='" + channelNameDisplay	+ "', tenantNameDisplay='" + tenantNameDisplay	+ "'}";
	}
	
}
