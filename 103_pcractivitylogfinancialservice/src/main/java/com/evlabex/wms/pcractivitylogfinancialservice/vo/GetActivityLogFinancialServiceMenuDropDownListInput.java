/*
 * Request value object for a menu drop-down list lookup, holding a structure string and a
 * user-group channel-tenant id, each in a plain field with a getter and setter.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetActivityLogFinancialServiceMenuDropDownListInput {

	@Mandatory("BASE")
	private String structure;

	private String userGroupChTenantId;

	/**
	 * @param structure
	 *            the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}

	/**
	 * @param userGroupChTenantId
	 *            the userGroupChTenantId to set
	 */
	public void setUserGroupChTenantId(String userGroupChTenantId) {
		this.userGroupChTenantId = userGroupChTenantId;
	}

	/**
	 * @return the userGroupChTenantId
	 */
	public String getUserGroupChTenantId() {
		return userGroupChTenantId;
	}

	@Override
	public String toString() {
		// A null field prints as 'null' here, because string concatenation renders null as "null".
		return "GetActivityLogFinancialServiceMenuDropDownListInput{" + "structure='" + structure + "'"
				+ ", userGroupChTenantId='" + userGroupChTenantId + "'" + '}';
	}

}
