/*
 * Response carrying the structure string, a string success indicator and message, and a Map named
 * returnChannelTenantMap; its getters and setters only move references in and out.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetMapOfUserChannelTenantOutput {
    
    private String structure;    
    private String isSuccess;
    private String message;
    /**
     * Raw Map, untyped at compile time and shared by reference with whoever sets it or reads it.
     */
    private Map returnChannelTenantMap;    
    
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
	public void setReturnChannelTenantMap(Map returnChannelTenantMap) {
		this.returnChannelTenantMap = returnChannelTenantMap;
	}
	public Map getReturnChannelTenantMap() {
		return returnChannelTenantMap;
	}	
		
	/**
	 * Each field is wrapped in single quotes, so an unset field shows as 'null'.
	 */
	public String toString () {
		return "GetMapOfUserChannelTenantOutput{" +
			"structure='" + structure + "'" + 
			", isSuccess='" + isSuccess + "'" + 			
			", message='" + message + "'" +
			", returnChannelTenantMap='" + returnChannelTenantMap + "'" +						
			"}";
	}     
    
}
