/*
 * Request to check a list of account numbers for a corporate: structure, a raw registration map
 * and corporate id, set and read through plain accessors.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateListAccountNoInput {
	@Mandatory("BASE") private String structure;
	private Map accountRegistrationList;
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

	public void setCorpId(String corpId) {
		this.corpId = corpId;
	}
	public String getCorpId() {
		return this.corpId;
	}

	public String toString() {
		return "ValidateListAccountNoInput{" +
			"structure='" + structure + '\'' +
			", accountRegistrationList='" + accountRegistrationList + '\'' +
			", corpId='" + corpId + '\'' +
			'}';
	}
}
