/*
 * Carries the data for editing a user's authentication devices and role, holding the old and new
 * device maps and the old and new role ids side by side. Apart from the mandatory structure name,
 * every field is an optional string or raw map with no default. The setters store references as
 * given, so if a caller passes the same map twice, both device fields point to one object.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Description : EditAuthenticationDeviceDiffRole用VO
 * @param  structure 構造名
 * @param  oldAuthenticationDeviceList  oldAuthenticationDeviceList
 * @param  oldRoleId oldRoleId
 */
@VO
public class EditAuthenticationDeviceDiffRoleInput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	@Mandatory("BASE")
	private String structure;
    
	public void setOldAuthenticationDeviceList(Map oldAuthenticationDeviceList) {
		this.oldAuthenticationDeviceList = oldAuthenticationDeviceList;
	}

	public Map getOldAuthenticationDeviceList() {
		return oldAuthenticationDeviceList;
	}
	
    /**
     * Typed as a raw Map, not a list, so its keys and values are unchecked.
     */
    private Map oldAuthenticationDeviceList ;
    
	public void setAuthenticationDeviceList(Map authenticationDeviceList) {
		this.authenticationDeviceList = authenticationDeviceList;
	}

	public Map getAuthenticationDeviceList() {
		return authenticationDeviceList;
	}
	
    /**
     * New-side counterpart of oldAuthenticationDeviceList; nothing here compares the two maps or
     * checks that they differ.
     */
    private Map authenticationDeviceList ;
    
	public void setOldRoleId(String oldRoleId) {
		this.oldRoleId = oldRoleId;
	}

	public String getOldRoleId() {
		return oldRoleId;
	}
	
    private String oldRoleId ;
    
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleId() {
		return roleId;
	}
	
    /**
     * Paired with oldRoleId, and equal values are accepted because the class holds both without
     * comparing them.
     */
    private String roleId ;
    
	public void setPccUserId(String pccUserId) {
		this.pccUserId = pccUserId;
	}

	public String getPccUserId() {
		return pccUserId;
	}
	
    /**
     * One of three user id fields, alongside adminUserId and userId; each is set on its own and
     * none is derived from another.
     */
    private String pccUserId ;
    
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}
	
    private String userName ;
    
	public void setAdminUserId(String adminUserId) {
		this.adminUserId = adminUserId;
	}

	public String getAdminUserId() {
		return adminUserId;
	}
	
    private String adminUserId ;
    
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getChannelCode() {
		return channelCode;
	}
	
    private String channelCode ;
    
	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return corpId;
	}
	
    private String corpId ;
    
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
	
    private String userId ;
    
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}
	
    private String phoneNo ;
    
	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	public String getTenant() {
		return tenant;
	}
	
    /**
     * A single string here, while CreateSearchReportInput keeps its tenant as a raw List, and
     * nothing converts values between the two.
     */
    private String tenant ;
    /**
     * Prints both device maps through each map's own toString; for example, a HashMap with key K
     * and value V appears as oldAuthenticationDeviceList='{K=V}'.
     */
    @Override
	public String toString() {
		return "EditAuthenticationDeviceDiffRoleInput{" +
				"structure='" + structure + '\'' +
				", oldAuthenticationDeviceList='" + oldAuthenticationDeviceList + '\'' +
				", authenticationDeviceList='" + authenticationDeviceList + '\'' +
				", oldRoleId='" + oldRoleId + '\'' +
				", roleId='" + roleId + '\'' +
				", pccUserId='" + pccUserId + '\'' +
				", userName='" + userName + '\'' +
				", adminUserId='" + adminUserId + '\'' +
				", channelCode='" + channelCode + '\'' +
				", corpId='" + corpId + '\'' +
				", userId='" + userId + '\'' +
				", phoneNo='" + phoneNo + '\'' +
				", tenant='" + tenant + '\'' +
				'}';
	}
}
