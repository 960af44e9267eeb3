/*
 * Returns the outcome of setting tenant, user group and user data into lists: the six new and
 * added lists that SetTenantAndUserGroupDataToListInput also carries, plus isSuccess and message
 * as text. It has no Mandatory field and no logic; the setters store the given references and the
 * getters hand them back.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SetTenantAndUserGroupDataToListOutput {
	
	private String structure;
	
	/**
	 * Raw List whose elements are unchecked, so a caller reading it must cast; null means either
	 * that no list was set or that null was passed in.
	 */
	private List newTargetTenantList;
	
	private List newTargetUserGroupList;
	
	private List addedTargetUserGroupList;
	
	private List addedTargetTenantList;
	
	private List newTargetUserList;
	
	private List addedTargetUserList;
	
	//OUTPUT
	
	private String isSuccess;
	
	/**
	 * Free text beside isSuccess; nothing here ties the two together, so a message may be present
	 * on success or absent on failure.
	 */
	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return structure;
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
	
	public void setAddedTargetUserGroupList(List addedTargetUserGroupList) {
		this.addedTargetUserGroupList = addedTargetUserGroupList;
	}

	public List getAddedTargetUserGroupList() {
		return addedTargetUserGroupList;
	}
	
	public void setAddedTargetTenantList(List addedTargetTenantList) {
		this.addedTargetTenantList = addedTargetTenantList;
	}
	
	public List getAddedTargetTenantList() {
		return addedTargetTenantList;
	}
	
	public void setNewTargetUserList(List newTargetUserList) {
		this.newTargetUserList = newTargetUserList;
	}
	
	public List getNewTargetUserList() {
		return newTargetUserList;
	}
	
	public void setAddedTargetUserList(List addedTargetUserList) {
		this.addedTargetUserList = addedTargetUserList;
	}
	
	public List getAddedTargetUserList() {
		return addedTargetUserList;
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
	
	/**
	 * The added user group list appears before the added tenant list, following this class's field
	 * order rather than the order used by the input's toString.
	 */
	public String toString() {
		return "SetTenantAndUserGroupDataToListOutput{" +
				   "structure='" + structure + '\'' +
				   ", newTargetTenantList='" + newTargetTenantList + '\'' +
				   ", newTargetUserGroupList='" + newTargetUserGroupList + '\'' +
				   ", addedTargetUserGroupList='" + addedTargetUserGroupList + '\'' +
				   ", addedTargetTenantList='" + addedTargetTenantList + '\'' +
				   ", newTargetUserList='" + newTargetUserList + '\'' +
				   ", addedTargetUserList='" + addedTargetUserList + '\'' +
				   ", isSuccess='" + isSuccess + '\'' +
				   ", message='" + message + '\'' +
				   '}';
	}

}
