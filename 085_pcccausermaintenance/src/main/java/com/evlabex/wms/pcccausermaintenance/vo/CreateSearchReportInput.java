/*
 * Collects the criteria for a user search report: a mandatory structure name and corporate id,
 * optional string filters for a user's identity, grouping, role and state, and three raw lists.
 * Every field is a plain mutable slot with no default, so any criterion the caller never sets
 * stays null. Strings and lists are kept exactly as passed, with no trimming, case folding or
 * copying.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Description : CreateSearchReport用VO
 * @param  structure 構造名
 * @param  corpId corpId
 */
@VO
public class CreateSearchReportInput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	@Mandatory("BASE")
	private String structure;
    
	public void setStillLoginDroplist(List stillLoginDroplist) {
		this.stillLoginDroplist = stillLoginDroplist;
	}

	public List getStillLoginDroplist() {
		return stillLoginDroplist;
	}
	
    /**
     * Raw list whose element type is not checked, and the stored reference is the caller's own
     * list.
     */
    private List stillLoginDroplist ;
    
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}
	
    private String userId ;
    
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}
	
    private String userName ;
    
	public void setUserGroup(String userGroup) {
		this.userGroup = userGroup;
	}

	public String getUserGroup() {
		return userGroup;
	}
	
    private String userGroup ;
    
	public void setUserRole(String userRole) {
		this.userRole = userRole;
	}

	public String getUserRole() {
		return userRole;
	}
	
    private String userRole ;
    
	public void setApprovalLevel(String approvalLevel) {
		this.approvalLevel = approvalLevel;
	}

	public String getApprovalLevel() {
		return approvalLevel;
	}
	
    private String approvalLevel ;
    
	public void setAccountGroup(String accountGroup) {
		this.accountGroup = accountGroup;
	}

	public String getAccountGroup() {
		return accountGroup;
	}
	
    private String accountGroup ;
    
	public void setTenantIdList(List tenantIdList) {
		this.tenantIdList = tenantIdList;
	}

	public List getTenantIdList() {
		return tenantIdList;
	}
	
    /**
     * tenantIdList and tenant are two separate raw lists, and setting one does not change the
     * other.
     */
    private List tenantIdList ;
    
	public void setTenant(List tenant) {
		this.tenant = tenant;
	}

	public List getTenant() {
		return tenant;
	}
	
    private List tenant ;
    
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}
	
    private String status ;
    
	public void setLogin(String login) {
		this.login = login;
	}

	public String getLogin() {
		return login;
	}
	
    private String login ;

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}

	public String getCorpId() {
		return corpId;
	}

	/**
	 * Second field marked Mandatory with value BASE; as with structure, nothing inside this class
	 * checks it.
	 */
	@Mandatory("BASE")
	private String corpId ;

	/**
	 * Prints every field in declaration order with each value in single quotes, lists included;
	 * for example, an ArrayList holding T1 in tenant shows as tenant='[T1]'.
	 */
	@Override
	public String toString() {
		return "CreateSearchReportInput{" +
				"structure='" + structure + '\'' +
				", stillLoginDroplist='" + stillLoginDroplist + '\'' +
				", userId='" + userId + '\'' +
				", userName='" + userName + '\'' +
				", userGroup='" + userGroup + '\'' +
				", userRole='" + userRole + '\'' +
				", approvalLevel='" + approvalLevel + '\'' +
				", accountGroup='" + accountGroup + '\'' +
				", tenantIdList='" + tenantIdList + '\'' +
				", tenant='" + tenant + '\'' +
				", status='" + status + '\'' +
				", login='" + login + '\'' +
				", corpId='" + corpId + '\'' +
				'}';
	}
}
