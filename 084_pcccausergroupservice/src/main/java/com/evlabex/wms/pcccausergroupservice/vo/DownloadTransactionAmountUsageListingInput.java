/*
 * Holds a structure string annotated @Mandatory with value BASE, a raw Map of additional values,
 * and four strings for service code, menu code, user group id and channel tenant id. None of those
 * four carries an annotation. The setters store values as given with no checks, so only the
 * annotation marks what is required.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DownloadTransactionAmountUsageListingInput {
	
	@Mandatory ( "BASE" )
	private String structure;
	/**
	 * This is a raw Map, so its key and value types are unchecked. The setter keeps the caller's
	 * map itself, so later changes to it show here.
	 */
	private Map additionalMap;
	private String serviceCode;
	private String menuCode;
	private String userGroupId;
	private String channelTenantId;
	
	// generate setter getter
	public void setStructure(String subField) {
		this.structure = subField;
	}
	public String getStructure() {
		return this.structure;
	}
	
	public void setAdditionalMap(Map subField) {
		this.additionalMap = subField;
	}
	public Map getAdditionalMap() {
		return this.additionalMap;
	}
	
	public void setServiceCode(String subField) {
		this.serviceCode = subField;
	}
	public String getServiceCode() {
		return this.serviceCode;
	}
	
	public void setMenuCode(String subField) {
		this.menuCode = subField;
	}
	public String getMenuCode() {
		return this.menuCode;
	}
	
	public void setUserGroupId(String subField) {
		this.userGroupId = subField;
	}
	public String getUserGroupId() {
		return this.userGroupId;
	}
	
	public void setChannelTenantId(String subField) {
		this.channelTenantId = subField;
	}
	public String getChannelTenantId() {
		return this.channelTenantId;
	}
	
	// generate toString()
	@Override
	public String toString() {
		return "DownloadTransactionAmountUsageListingInput{structure='" + structure + "', additionalMap='" + additionalMap + "', serviceCode='" + serviceCode + "', menuCode='" + menuCode + "', userGroupId='" + userGroupId + "', channelTenantId='" + channelTenantId + "'}";
	}
	
}
