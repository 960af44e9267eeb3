/*
 * Holds the criteria of a tenant search: a structure string and a raw list of tenant ids, both
 * annotated @Mandatory with group BASE. It also holds unannotated filters for code, name and
 * active state, plus paging values. Every field has a reference or wrapper type, so each one is
 * null until it is set.
 */
package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchTenantInput {
	
	@Mandatory("BASE")
	private String structure;
	/**
	 * A raw List, so the element type of the ids is not checked when it is set.
	 */
	@Mandatory("BASE")
	private List tenantIdList;
	private String tenantCode;
	private String tenantName;
	/**
	 * Integer rather than int, so pageSize and currentPage stay null until set; the bean applies
	 * no default or range to them.
	 */
	private Integer pageSize;
	private Integer currentPage;
	/**
	 * A Boolean rather than a boolean, so it has three states: true, false, and null when never
	 * set.
	 */
	private Boolean tenantIsActive;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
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
	
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
	public Integer getPageSize() {
		return this.pageSize;
	}
	
	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}
	
	public Integer getCurrentPage() {
		return this.currentPage;
	}
	
	public void setTenantIsActive(Boolean tenantIsActive) {
		this.tenantIsActive = tenantIsActive;
	}
	
	public Boolean getTenantIsActive() {
		return this.tenantIsActive;
	}
	
	@Override
    public String toString() {
        return "SearchTenantInput{"
                + "structure='" + structure
                + "', tenantIdList='" + tenantIdList
                + "', tenantCode='" + tenantCode
                + "', tenantName='" + tenantName
                + "', pageSize='" + pageSize
                + "', currentPage='" + currentPage
                + "', tenantIsActive='" + tenantIsActive
                + "'}";
    }
}
