/*
 * Carries an approval matrix search request without page fields: the paged input's filters minus
 * currentPage and pageSize. Only structure and returnChannelTenantMap carry @Mandatory("BASE");
 * channelTenantIdList and menuType, mandatory in the paged and report inputs, are unmarked here.
 * Accessors store and return references unchanged, and toString prints all six fields in single
 * quotes.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchApprovalMatrixWithoutPaggingInput {
	@Mandatory("BASE")
	private String structure;
	private String channelCode;
	@Mandatory("BASE")
	private Map returnChannelTenantMap;
	private String menuCode;
	/**
	 * Raw List kept by reference with no annotation, so as far as this class goes it may be null
	 * or empty.
	 */
	private List channelTenantIdList;
	private String menuType;
	
	public void setStructure(String p_value) {
		this.structure = p_value;
	}
	
	public String getStructure() {
		return this.structure;
	}

	public void setChannelCode(String p_value) {
		this.channelCode = p_value;
	}
	
	public String getChannelCode() {
		return this.channelCode;
	}

	public void setReturnChannelTenantMap(Map p_value) {
		this.returnChannelTenantMap = p_value;
	}
	
	public Map getReturnChannelTenantMap() {
		return this.returnChannelTenantMap;
	}
	
	public void setMenuCode(String p_value) {
		this.menuCode = p_value;
	}
	
	public String getMenuCode() {
		return this.menuCode;
	}
	
	public void setChannelTenantIdList(List p_value) {
		this.channelTenantIdList = p_value;
	}
	
	public List getChannelTenantIdList() {
		return this.channelTenantIdList;
	}
	
	public void setMenuType(String p_value) {
		this.menuType = p_value;
	}
	
	public String getMenuType() {
		return this.menuType;
	}
	
	public String toString() {
		return "SearchApprovalMatrixWithoutPaggingInput{" +
			"structure='" + structure + "'" +
			", channelCode='" + channelCode + "'" +
			", returnChannelTenantMap='" + returnChannelTenantMap + "'" +
			", menuCode='" + menuCode + "'" +
			", channelTenantIdList='" + channelTenantIdList + "'" +
			", menuType='" + menuType + "'" +
		"}";
	}
}
