/*
 * Holds search filters with paging. The structure, currentPage and pageSize fields are marked
 * Mandatory in the BASE group, while code, name, the active flag and the tenant list are left
 * unmarked. Every setter stores its value as given with no range or format checks.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchDomesticBankInput {
	
	@Mandatory("BASE")
	private String structure;
	private String code;
	private String name;
	@Mandatory("BASE")
	private Integer currentPage;
	/**
	 * A Boolean wrapper with three states, where null is kept distinct from false.
	 */
	private Boolean isActive;
	/**
	 * Raw List with no element type and no Mandatory mark, so it may be null.
	 */
	private List tenantList;
	@Mandatory("BASE")
	private Integer pageSize;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}
	
	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public Integer getCurrentPage() {
		return currentPage;
	}
	
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public Boolean getIsActive() {
		return isActive;
	}
	
	public void setTenantList(List tenantList) {
		this.tenantList = tenantList;
	}

	public List getTenantList() {
		return tenantList;
	}
	
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getPageSize() {
		return pageSize;
	}
 
	@Override
	public String toString() {
		// Each field prints inside quotes, so numbers appear as currentPage='1' and unset wrappers
		// as 'null'.
		return "SearchDomesticBankInput{" +
				"structure='" + structure + '\'' +
				", code='" + code + '\'' +
				", name='" + name + '\'' +
				", currentPage='" + currentPage + '\'' +
				", isActive='" + isActive + '\'' +
				", tenantList='" + tenantList + '\'' +
				", pageSize='" + pageSize + '\'' +
				'}';
	}
}
