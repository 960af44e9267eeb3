/*
 * Bundles a temporary and a regular sequence id, single tenant, user group and user values, and
 * six raw lists split into new and added variants for tenants, user groups and users.
 * SetTenantAndUserGroupDataToListOutput carries the same six lists back together with status text,
 * so a caller can send lists in and read lists out under the same names. The class only stores
 * references: it checks nothing and copies nothing, and only structure carries the Mandatory
 * annotation.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SetTenantAndUserGroupDataToListInput {
	
	@Mandatory("BASE")
	private String structure;
	
	/**
	 * tempSequenceId and sequenceId are independent Strings; nothing here requires either one to
	 * be set or keeps them consistent with each other.
	 */
	private String tempSequenceId;
	
	private String sequenceId;

	private String targetTenantName;

	private String targetTenantCode;
	
	private String targetUserGroupName;
	
	/**
	 * Raw List: nothing constrains its element type, and the setter keeps the caller's reference
	 * rather than a copy, so a caller that later modifies the list changes this object too.
	 */
	private List newTargetTenantList;
	
	private List newTargetUserGroupList;

	/**
	 * Separate from userChannelTenatnId; the two are set and read independently, and nothing here
	 * keeps them equal.
	 */
	private String targetUserGroupChannelTenantId;
	
	private List newTargetUserList;
	
	/**
	 * The accessors repeat this field's exact name, so renaming it means changing
	 * getUserChannelTenatnId and setUserChannelTenatnId with it, or the property name those
	 * accessors expose will no longer match.
	 */
	private String userChannelTenatnId;
	
	private String userName;
	
	/**
	 * Each added list sits beside the new list of the same kind, and all six are independent
	 * references that may be null.
	 */
	private List addedTargetTenantList;
	
	private List addedTargetUserGroupList;
	
	private List addedTargetUserList;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setTempSequenceId(String tempSequenceId) {
		this.tempSequenceId = tempSequenceId;
	}

	public String getTempSequenceId() {
		return tempSequenceId;
	}
	
	public void setSequenceId(String sequenceId) {
		this.sequenceId = sequenceId;
	}

	public String getSequenceId() {
		return sequenceId;
	}

	public void setTargetTenantName(String targetTenantName) {
		this.targetTenantName = targetTenantName;
	}
	
	public String getTargetTenantName() {
		return targetTenantName;
	}

	public void setTargetTenantCode(String targetTenantCode) {
		this.targetTenantCode = targetTenantCode;
	}

	public String getTargetTenantCode() {
		return targetTenantCode;
	}
	
	public void setTargetUserGroupName(String targetUserGroupName) {
		this.targetUserGroupName = targetUserGroupName;
	}
	
	public String getTargetUserGroupName() {
		return targetUserGroupName;
	}

	public void setNewTargetTenantList(List newTargetTenantList) {
		this.newTargetTenantList = newTargetTenantList;
	}

	public List getNewTargetTenantList() {
		return newTargetTenantList;
	}

	public void setNewTargetUserGroupList(List newTargetUserGroupList) {
		this.newTargetUserGroupList = newTargetUserGroupList;
	}
	
	public List getNewTargetUserGroupList() {
		return newTargetUserGroupList;
	}

	public void setTargetUserGroupChannelTenantId(String targetUserGroupChannelTenantId) {
		this.targetUserGroupChannelTenantId = targetUserGroupChannelTenantId;
	}

	public String getTargetUserGroupChannelTenantId() {
		return targetUserGroupChannelTenantId;
	}

	public void setNewTargetUserList(List newTargetUserList) {
		this.newTargetUserList = newTargetUserList;
	}
	
	public List getNewTargetUserList() {
		return newTargetUserList;
	}

	public void setUserChannelTenatnId(String userChannelTenatnId) {
		this.userChannelTenatnId = userChannelTenatnId;
	}

	public String getUserChannelTenatnId() {
		return userChannelTenatnId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getUserName() {
		return userName;
	}

	public void setAddedTargetTenantList(List addedTargetTenantList) {
		this.addedTargetTenantList = addedTargetTenantList;
	}

	public List getAddedTargetTenantList() {
		return addedTargetTenantList;
	}

	public void setAddedTargetUserGroupList(List addedTargetUserGroupList) {
		this.addedTargetUserGroupList = addedTargetUserGroupList;
	}
	
	public List getAddedTargetUserGroupList() {
		return addedTargetUserGroupList;
	}

	public void setAddedTargetUserList(List addedTargetUserList) {
		this.addedTargetUserList = addedTargetUserList;
	}
	
	public List getAddedTargetUserList() {
		return addedTargetUserList;
	}
	
	/**
	 * Concatenates every field in declaration order and quotes each one, so a null list prints as
	 * addedTargetUserList='null' rather than as an empty list.
	 */
	public String toString() {
		return "SetTenantAndUserGroupDataToListInput{" +
				   "structure='" + structure + '\'' +
				   ", tempSequenceId='" + tempSequenceId + '\'' +
				   ", sequenceId='" + sequenceId + '\'' +
    			   ", targetTenantName='" + targetTenantName + '\'' +
    			   ", targetTenantCode='" + targetTenantCode + '\'' +
				   ", targetUserGroupName='" + targetUserGroupName + '\'' +
				   ", newTargetTenantList='" + newTargetTenantList + '\'' +
				   ", newTargetUserGroupList='" + newTargetUserGroupList + '\'' +
				   ", targetUserGroupChannelTenantId='" + targetUserGroupChannelTenantId + '\'' +
				   ", newTargetUserList='" + newTargetUserList + '\'' +
				   ", userChannelTenatnId='" + userChannelTenatnId + '\'' +
				   ", userName='" + userName + '\'' +
				   ", addedTargetTenantList='" + addedTargetTenantList + '\'' +
				   ", addedTargetUserGroupList='" + addedTargetUserGroupList + '\'' +
				   ", addedTargetUserList='" + addedTargetUserList + '\'' +
				   '}';
	}


}
