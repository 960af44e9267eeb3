/*
 * Carries the request for a consolidation lookup as a mutable bean: a structure value, a channel
 * code, a corporate id and a list of tenant ids. There is no explicit constructor, so every field
 * is null until its setter is called.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCustomPackageMenuAndChargeDataForConsolidationInput {
	@Mandatory("BASE")
	private String structure;
	
	private String channelCode;
	private String corporateId;
	/**
	 * This is a raw List, so nothing checks the element type. The setter stores the caller's own
	 * list object, so later changes the caller makes to that list show up here.
	 */
	private List tenantIdList;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
	public String getChannelCode() {
		return channelCode;
	}
	
	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}
	public String getCorporateId() {
		return corporateId;
	}
	
	public void setTenantIdList(List tenantIdList) {
		this.tenantIdList = tenantIdList;
	}
	public List getTenantIdList() {
		return tenantIdList;
	}
	
	@Override
	public String toString() {
		String toString = "GetCustomPackageMenuAndChargeDataForConsolidationInput{" + 
			"structure='" + structure + '\'' + 
			", channelCode='" + channelCode + '\'' +
			", corporateId='" + corporateId + '\'' + 
			", tenantIdList='" + tenantIdList + '\'' +
			'}';
		return toString;
	}

}
