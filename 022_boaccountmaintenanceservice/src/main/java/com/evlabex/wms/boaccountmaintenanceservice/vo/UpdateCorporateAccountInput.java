/*
 * Request to update a corporate's accounts: structure, a raw map of account registrations,
 * updater, update time as a Long and corporate id; all five fields carry @Mandatory("BASE") and
 * are set and read through plain accessors.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateCorporateAccountInput {
	@Mandatory("BASE") private String structure;
	/**
	 * Raw Map with no key or value types, so entries are unchecked; the setter keeps the caller's
	 * map reference rather than a copy.
	 */
	@Mandatory("BASE") private Map accountRegistrationList;
	@Mandatory("BASE") private String updatedBy;
	/**
	 * Boxed Long that stays null until set; this class fixes no unit for the value.
	 */
	@Mandatory("BASE") private Long updatedDate;
	@Mandatory("BASE") private String corpId;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return this.structure;
	}

	public void setAccountRegistrationList(Map accountRegistrationList) {
		this.accountRegistrationList = accountRegistrationList;
	}
	public Map getAccountRegistrationList() {
		return this.accountRegistrationList;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
	public String getUpdatedBy() {
		return this.updatedBy;
	}

	public void setUpdatedDate(Long updatedDate) {
		this.updatedDate = updatedDate;
	}
	public Long getUpdatedDate() {
		return this.updatedDate;
	}

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	public String getCorpId() {
		return this.corpId;
	}

	public String toString() {
		return "UpdateCorporateAccountInput{" +
			"structure='" + structure + '\'' +
			", accountRegistrationList='" + accountRegistrationList + '\'' +
			", updatedBy='" + updatedBy + '\'' +
			", updatedDate='" + updatedDate + '\'' +
			", corpId='" + corpId + '\'' +
			'}';
	}
}
