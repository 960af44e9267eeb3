/*
 * Output of the token-type lookup. It returns the structure, a success indicator and a message,
 * the token type, the device number and the status. It also carries a per-user token type map and
 * a user status. Every field is null until set.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTokenTypeOutput {
	
    private String structure;
    private String isSuccess;
    private String message;
    private String tokenType;
    private String deviceNo;
    private String status;
    /**
     * A raw java.util.Map, so keys and values are unchecked Object types; the setter keeps the
     * caller's reference, so later changes to that map show through the getter.
     */
    private java.util.Map tokenTypeUser;
    private String statusUser;
    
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
	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}
	public String getTokenType() {
		return tokenType;
	}
	public void setDeviceNo(String deviceNo) {
		this.deviceNo = deviceNo;
	}
	public String getDeviceNo() {
		return deviceNo;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
		return status;
	}
	public void setTokenTypeUser(java.util.Map tokenTypeUser) {
		this.tokenTypeUser = tokenTypeUser;
	}
	public java.util.Map getTokenTypeUser() {
		return tokenTypeUser;
	}
	public void setStatusUser(String statusUser) {
		this.statusUser = statusUser;
	}
	public String getStatusUser() {
		return statusUser;
	}
	
	/**
	 * The map is rendered with its own toString inside the quotes, for example
	 * tokenTypeUser='{a=b}'.
	 */
	public String toString () {
		return "GetTokenTypeOutput{" +
			"structure='" + structure + "'" + 
			", isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" + 
			", tokenType='" + tokenType + "'" + 
			", deviceNo='" + deviceNo + "'" + 
			", status='" + status + "'" + 
			", tokenTypeUser='" + tokenTypeUser + "'" + 
			", statusUser='" + statusUser + "'" + 
			"}";
	}
}
