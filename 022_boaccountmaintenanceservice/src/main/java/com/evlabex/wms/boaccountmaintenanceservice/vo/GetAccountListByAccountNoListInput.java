/*
 * Carries two request values, a structure string and a raw Map of registrations, both annotated
 * @Mandatory("BASE"), through plain setters and getters; toString quotes both.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAccountListByAccountNoListInput {
	/** Field Structure */
	@Mandatory("BASE")
	private String structure;
	/** Field AccountRegistrationList */
	@Mandatory("BASE")
	private Map accountRegistrationList;

	public void setStructure(String value) {
		structure = value;
	}

	public String getStructure() {
		return structure;
	}

	public void setAccountRegistrationList(Map value) {
		accountRegistrationList = value;
	}

	public Map getAccountRegistrationList() {
		return accountRegistrationList;
	}

	public String toString() {
		return "GetAccountListByAccountNoListInput{" + "structure='" + structure + "'" + ", accountRegistrationList='"
				+ accountRegistrationList + "'" + "}";
	}
}
