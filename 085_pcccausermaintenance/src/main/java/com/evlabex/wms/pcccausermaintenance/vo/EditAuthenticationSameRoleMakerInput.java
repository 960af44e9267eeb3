/*
 * Carries one request as a mutable bean: seventeen private fields, each with a plain setter and
 * getter, and a toString that prints them all. Several fields come in old/new pairs (role id,
 * authentication flag, device map), so a caller can hold both sides of an edit in one object.
 * Nothing is computed or checked here; setters only store a value and getters only return it.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * No constructor is declared, so Java supplies the public no-argument one and every field starts
 * as null until its setter is called.
 */
@VO
public class EditAuthenticationSameRoleMakerInput {
    @Mandatory("BASE")
    private String structure;
    private String oldRoleId;
    /**
     * Boxed Boolean, so this flag and newHaveAuthentication each have three states: true, false,
     * or null when never set; unboxing a null into a primitive boolean throws
     * NullPointerException.
     */
    private Boolean oldHaveAuthentication;
    private Boolean newHaveAuthentication;
    private String pccUserId;
    private String userName;
    private String adminUserId;
    private String channelCode;
    private String corpId;
    private String adminUserName;
    private String userId;
    private String adminUserNameDisplay;
    private String phoneNo;
    private String tenant;
    /**
     * Raw Map with no type parameters, so keys and values are not checked at compile time and
     * readers must cast what they take out.
     */
    private Map oldAuthenticationDeviceList;
    private Map authenticationDeviceList;
    private String roleId;

	public void setStructure (String structure){
		this.structure = structure;
	}

	public String getStructure (){
		return this.structure;
	}

	public void setOldRoleId (String oldRoleId){
		this.oldRoleId = oldRoleId;
	}

	public String getOldRoleId (){
		return this.oldRoleId;
	}

	public void setOldHaveAuthentication (Boolean oldHaveAuthentication){
		this.oldHaveAuthentication = oldHaveAuthentication;
	}

	/**
	 * Returns the boxed value as stored, which may be null rather than false.
	 */
	public Boolean  getOldHaveAuthentication (){
		return this.oldHaveAuthentication;
	}

	public void setNewHaveAuthentication (Boolean newHaveAuthentication){
		this.newHaveAuthentication = newHaveAuthentication;
	}

	public Boolean  getNewHaveAuthentication (){
		return this.newHaveAuthentication;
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

	public void setUserId (String userId){
		this.userId = userId;
	}

	public String getUserId (){
		return this.userId;
	}

	public void setAdminUserNameDisplay (String adminUserNameDisplay){
		this.adminUserNameDisplay = adminUserNameDisplay;
	}

	public String getAdminUserNameDisplay (){
		return this.adminUserNameDisplay;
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

	/**
	 * Keeps the caller's Map reference itself, not a copy, so later changes to that map show
	 * through the getter and toString.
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

	public void setRoleId (String roleId){
		this.roleId = roleId;
	}

	public String getRoleId (){
		return this.roleId;
	}

    @Override
    public String toString() {
        // Builds one line with every field in declaration order and each value wrapped in single
        // quotes, Booleans and Maps included. A null field prints as the text null, so an unset
        // roleId gives roleId='null'. A set flag gives oldHaveAuthentication='true'. Each map is
        // rendered by its own toString. phoneNo and userName appear in the result like every other
        // field.
        return "EditAuthenticationSameRoleMakerInput{" +
                "structure='" + structure + '\'' +
                ", oldRoleId='" + oldRoleId + '\'' +
                ", oldHaveAuthentication='" + oldHaveAuthentication + '\'' +
                ", newHaveAuthentication='" + newHaveAuthentication + '\'' +
                ", pccUserId='" + pccUserId + '\'' +
                ", userName='" + userName + '\'' +
                ", adminUserId='" + adminUserId + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", corpId='" + corpId + '\'' +
                ", adminUserName='" + adminUserName + '\'' +
                ", userId='" + userId + '\'' +
                ", adminUserNameDisplay='" + adminUserNameDisplay + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", tenant='" + tenant + '\'' +
                ", oldAuthenticationDeviceList='" + oldAuthenticationDeviceList + '\'' +
                ", authenticationDeviceList='" + authenticationDeviceList + '\'' +
                ", roleId='" + roleId + '\'' +
                '}';
    }
}
