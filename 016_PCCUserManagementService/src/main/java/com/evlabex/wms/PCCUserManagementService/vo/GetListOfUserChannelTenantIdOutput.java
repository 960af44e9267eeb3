/*
 * Response for the channel-tenant id query: the structure string, a string success indicator, a
 * message and the resulting id list, exposed only through getters and setters.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListOfUserChannelTenantIdOutput {
    
    private String structure;    
    private String isSuccess;
    private String message;
    private List channelTenantIdList;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess() {
		return isSuccess;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getMessage() {
		return message;
	}
	public void setChannelTenantIdList(List channelTenantIdList) {
		this.channelTenantIdList = channelTenantIdList;
	}
	public List getChannelTenantIdList() {
		return channelTenantIdList;
	}
		
	/**
	 * Fields are concatenated directly, so a null field prints as 'null' inside its quotes and
	 * cannot be told apart from the literal string null. A list prints through its own toString.
	 */
	public String toString () {
		return "GetListOfUserChannelTenantIdOutput{" +
			"structure='" + structure + "'" + 
			", isSuccess='" + isSuccess + "'" + 			
			", message='" + message + "'" +
			", channelTenantIdList='" + channelTenantIdList + "'" +						
			"}";
	}     
    
}
