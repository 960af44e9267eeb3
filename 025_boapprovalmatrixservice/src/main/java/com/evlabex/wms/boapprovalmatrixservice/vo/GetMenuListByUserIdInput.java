/*
 * Carries a menu list request keyed by user. structure and menuTypeCode carry @Mandatory("BASE"),
 * while userId has no such mark and may stay null. Plain accessors store and return the values
 * unchanged, and toString prints all three in single quotes.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetMenuListByUserIdInput {
	@Mandatory("BASE")
	private String structure;
	private String userId;
	@Mandatory("BASE")
	private String menuTypeCode;
	
	public void setStructure(String p_value) {
		this.structure = p_value;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	public void setUserId(String p_value) {
		this.userId = p_value;
	}
	
	public String getUserId() {
		return this.userId;
	}

	public void setMenuTypeCode(String p_value) {
		this.menuTypeCode = p_value;
	}
	
	public String getMenuTypeCode() {
		return this.menuTypeCode;
	}
	
	public String toString() {
		return "GetMenuListByUserIdInput{" +
			"structure='" + structure + "'" +
			", userId='" + userId + "'" +
			", menuTypeCode='" + menuTypeCode + "'" +
		"}";
	}
}
