/*
 * Holds the criteria for a tenant CSV report: a structure string and the user login, both
 * annotated @Mandatory with group BASE. It also holds unannotated filters for tenant id list,
 * code, name and active state, plus a raw additionalMap. It mirrors SearchTenantInput but carries
 * no paging fields.
 */
package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchTenantReportCSVInput {

	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String userlogin;
	private Map additionalMap;
	private List tenantIdList;
	private String tenantCode;
	private String tenantName;
	/**
	 * A String here, where SearchTenantInput uses a Boolean, so the active filter arrives as text.
	 */
	private String tenantIsActive;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	public void setUserlogin(String userlogin) {
		this.userlogin = userlogin;
	}
	
	public String getUserlogin() {
		return this.userlogin;
	}
	
	/**
	 * Stores the map reference as given; the bean neither copies nor checks its entries.
	 */
	public void setAdditionalMap(Map additionalMap) {
		this.additionalMap = additionalMap;
	}
	
	public Map getAdditionalMap() {
		return this.additionalMap;
	}
	
	public void setTenantIdList(List tenantIdList) {
		this.tenantIdList = tenantIdList;
	}
	
	public List getTenantIdList() {
		return this.tenantIdList;
	}
	
	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}
	
	public String getTenantCode() {
		return this.tenantCode;
	}
	
	public void setTenantName(String tenantName) {
		this.tenantName = tenantName;
	}
	
	public String getTenantName() {
		return this.tenantName;
	}
	
	public void setTenantIsActive(String tenantIsActive) {
		this.tenantIsActive = tenantIsActive;
	}
	
	public String getTenantIsActive() {
		return this.tenantIsActive;
	}
	
	@Override
    public String toString() {
        return "SearchTenantReportCSVInput{"
                + "structure='" + structure
                + "', userlogin='" + userlogin
                + "', additionalMap='" + additionalMap
                + "', tenantIdList='" + tenantIdList
                + "', tenantCode='" + tenantCode
                + "', tenantName='" + tenantName
                + "', tenantIsActive='" + tenantIsActive
                + "'}";
    }
}
