/*
 * Carries a paged search request for approval matrices, pairing filter values with page position
 * and size. Six of the eight fields are marked @Mandatory("BASE"); channelCode and menuCode are
 * not, so they are the optional filters. Accessors only store and return references with no range
 * checks, and toString prints all eight fields in single quotes.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchApprovalMatrixInput {
	@Mandatory("BASE")
	private String structure;
	private String channelCode;
	/**
	 * Raw Map held by reference, like the id list below.
	 */
	@Mandatory("BASE")
	private Map returnChannelTenantMap;
	private String menuCode;
	/**
	 * Raw List of ids, so element types go unchecked; the setter shares the caller's list rather
	 * than copying it.
	 */
	@Mandatory("BASE")
	private List channelTenantIdList;
	/**
	 * Stored as Integer without any bound check here, so zero, negative or null values pass
	 * through unchanged to whatever reads them.
	 */
	@Mandatory("BASE")
	private Integer currentPage;
	@Mandatory("BASE")
	private Integer pageSize;
	@Mandatory("BASE")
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
	
	public void setCurrentPage(Integer p_value) {
		this.currentPage = p_value;
	}
	
	public Integer getCurrentPage() {
		return this.currentPage;
	}
	
	public void setPageSize(Integer p_value) {
		this.pageSize = p_value;
	}
	
	public Integer getPageSize() {
		return this.pageSize;
	}
	
	public void setMenuType(String p_value) {
		this.menuType = p_value;
	}
	
	public String getMenuType() {
		return this.menuType;
	}

	public String toString() {
		return "SearchApprovalMatrixInput{" +
			"structure='" + structure + "'" +
			", channelCode='" + channelCode + "'" +
			", returnChannelTenantMap='" + returnChannelTenantMap + "'" +
			", menuCode='" + menuCode + "'" +
			", channelTenantIdList='" + channelTenantIdList + "'" +
			", currentPage='" + currentPage + "'" +
			", pageSize='" + pageSize + "'" +
			", menuType='" + menuType + "'" +
		"}";
	}
}
