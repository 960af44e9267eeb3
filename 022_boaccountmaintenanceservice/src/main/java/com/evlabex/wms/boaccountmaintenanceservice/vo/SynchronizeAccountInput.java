/*
 * Request to change an account: structure, status value, account number, updater, back-office
 * channel and tenant code, set and read through plain accessors; five of the six fields carry
 * @Mandatory("BASE").
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SynchronizeAccountInput {
	@Mandatory("BASE") private String structure;
	/**
	 * Held as a String, not a boolean, so the value passed in is stored as given with no parsing.
	 */
	@Mandatory("BASE") private String statusInActive;
	@Mandatory("BASE") private String accountNo;
	private String updatedBy; 
	@Mandatory("BASE") private String channelBackOffice;
	@Mandatory("BASE") private String tenantCode;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return this.structure;
	}
	
	public void setStatusInActive(String statusInActive) {
		this.statusInActive = statusInActive;
	}
	public String getStatusInActive() {
		return this.statusInActive;
	}
	
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}
	public String getAccountNo() {
		return this.accountNo;
	}
	
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	public String getUpdatedBy() {
		return this.updatedBy;
	}
	
	public void setChannelBackOffice(String channelBackOffice) {
		this.channelBackOffice = channelBackOffice;
	}
	public String getChannelBackOffice() {
		return this.channelBackOffice;
	}
	
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	public String getTenantCode() {
		return this.tenantCode;
	}
	
	/**
	 * Lists all six fields in declaration order, each quoted, so an unset updatedBy prints as
	 * updatedBy='null'.
	 */
	public String toString() {
		return "SynchronizeAccountInput{" +
			"structure='" + structure + '\'' +
			", statusInActive='" + statusInActive + '\'' +
			", accountNo='" + accountNo + '\'' +
			", updatedBy='" + updatedBy + '\'' +
			", channelBackOffice='" + channelBackOffice + '\'' +
			", tenantCode='" + tenantCode + '\'' +
			'}';
	}
}
