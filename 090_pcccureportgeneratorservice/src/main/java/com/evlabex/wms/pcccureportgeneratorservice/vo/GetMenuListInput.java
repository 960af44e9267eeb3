/*
 * Input for fetching a menu list: a structure string that bears @Mandatory for group BASE, and a
 * tenant id string with no such marker.
 */
package com.evlabex.wms.pcccureportgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetMenuListInput {

	@Mandatory("BASE")
	private String structure;
	private String userGroupChannelTenantId;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setUserGroupChannelTenantId(String userGroupChannelTenantId) {
		this.userGroupChannelTenantId = userGroupChannelTenantId;
	}

	public String getUserGroupChannelTenantId() {
		return this.userGroupChannelTenantId;
	}

	public String toString() {
		return "GetMenuListInput{structure='" + structure + "', userGroupChannelTenantId='" + userGroupChannelTenantId
				+ "'" + '}';
	}
}
