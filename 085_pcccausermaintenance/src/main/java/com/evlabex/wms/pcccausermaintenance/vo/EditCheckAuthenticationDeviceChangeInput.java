/*
 * Carries one request as a mutable bean of sixteen private fields with plain setters and getters
 * and a toString that prints them all. It holds an old and a current device map side by side, plus
 * a maker-only flag, an update stamp and user, admin and tenant identifiers. No field is derived
 * or checked here; every setter just stores what it is given.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until set.
 */
@VO
public class EditCheckAuthenticationDeviceChangeInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Both device maps are raw Maps, so their key and value types are unchecked and readers must
     * cast entries.
     */
    private Map oldAuthenticationDeviceList;
    private Map authenticationDeviceList;
    /**
     * Boxed Boolean: true, false, or null when never set, and unboxing null throws
     * NullPointerException.
     */
    private Boolean isMakerOnly;
    private String roleId;
    private String pccUserId;
    private String userName;
    /**
     * Boxed Long, so it can be null; this class does no conversion of it, and it is passed and
     * returned as given.
     */
    private Long updatedDate;
    private String adminUserId;
    private String channelCode;
    private String corpId;
    private String adminUserName;
    private String adminUserIdDisplay;
    private String userId;
    private String phoneNo;
    private String tenant;

	public void setStructure (String structure){
		this.structure = structure;
	}

	public String getStructure (){
		return this.structure;
	}

	/**
	 * Keeps the caller's map reference rather than a copy, so edits to that map after this call
	 * are visible through the getter.
	 */
	public void setOldAuthenticationDeviceList (Map oldAuthenticationDeviceList){
		this.oldAuthenticationDeviceList = oldAuthenticationDeviceList;
	}

	public Map getOldAuthenticationDeviceList (){
		return this.oldAuthenticationDeviceList;
	}

	public void setAuthenticationDeviceList (Map authenticationDeviceList){
		this.authenticationDeviceList = authenticationDeviceList;
	}

	public Map getAuthenticationDeviceList (){
		return this.authenticationDeviceList;
	}

	public void setIsMakerOnly (Boolean isMakerOnly){
		this.isMakerOnly = isMakerOnly;
	}

	/**
	 * Returns the stored Boolean, which can be null rather than false.
	 */
	public Boolean  getIsMakerOnly (){
		return this.isMakerOnly;
	}

	public void setRoleId (String roleId){
		this.roleId = roleId;
	}

	public String getRoleId (){
		return this.roleId;
	}

	public void setPccUserId (String pccUserId){
		this.pccUserId = pccUserId;
	}

	public String getPccUserId (){
		return this.pccUserId;
	}

	public void setUserName (String userName){
		this.userName = userName;
	}

	public String getUserName (){
		return this.userName;
	}

	public void setUpdatedDate (Long updatedDate){
		this.updatedDate = updatedDate;
	}

	public Long getUpdatedDate (){
		return this.updatedDate;
	}

	public void setAdminUserId (String adminUserId){
		this.adminUserId = adminUserId;
	}

	public String getAdminUserId (){
		return this.adminUserId;
	}

	public void setChannelCode (String channelCode){
		this.channelCode = channelCode;
	}

	public String getChannelCode (){
		return this.channelCode;
	}

	public void setCorpId (String corpId){
		this.corpId = corpId;
	}

	public String getCorpId (){
		return this.corpId;
	}

	public void setAdminUserName (String adminUserName){
		this.adminUserName = adminUserName;
	}

	public String getAdminUserName (){
		return this.adminUserName;
	}

	public void setAdminUserIdDisplay (String adminUserIdDisplay){
		this.adminUserIdDisplay = adminUserIdDisplay;
	}

	public String getAdminUserIdDisplay (){
		return this.adminUserIdDisplay;
	}

	public void setUserId (String userId){
		this.userId = userId;
	}

	public String getUserId (){
		return this.userId;
	}

	public void setPhoneNo (String phoneNo){
		this.phoneNo = phoneNo;
	}

	public String getPhoneNo (){
		return this.phoneNo;
	}

	public void setTenant (String tenant){
		this.tenant = tenant;
	}

	public String getTenant (){
		return this.tenant;
	}

    @Override
    public String toString() {
        // Prints every field in declaration order, each in single quotes, with null fields shown
        // as 'null'. A Long of 42 appears as updatedDate='42', and each map is rendered by its own
        // toString. phoneNo and userName are part of the output.
        return "EditCheckAuthenticationDeviceChangeInput{" +
                "structure='" + structure + '\'' +
                ", oldAuthenticationDeviceList='" + oldAuthenticationDeviceList + '\'' +
                ", authenticationDeviceList='" + authenticationDeviceList + '\'' +
                ", isMakerOnly='" + isMakerOnly + '\'' +
                ", roleId='" + roleId + '\'' +
                ", pccUserId='" + pccUserId + '\'' +
                ", userName='" + userName + '\'' +
                ", updatedDate='" + updatedDate + '\'' +
                ", adminUserId='" + adminUserId + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", corpId='" + corpId + '\'' +
                ", adminUserName='" + adminUserName + '\'' +
                ", adminUserIdDisplay='" + adminUserIdDisplay + '\'' +
                ", userId='" + userId + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", tenant='" + tenant + '\'' +
                '}';
    }
}
