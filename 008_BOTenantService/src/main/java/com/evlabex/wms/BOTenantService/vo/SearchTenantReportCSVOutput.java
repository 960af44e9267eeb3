/*
 * Holds the result of a tenant CSV report query: the structure string, the rows in a raw list, a
 * text success flag and a message, each with a plain getter and setter.
 */
package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchTenantReportCSVOutput {

	private String structure;
	/**
	 * A raw List, whereas SearchTenantOutput keeps its results in a Map; the element types are not
	 * checked.
	 */
	private List tenantListQuery;
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	public void setTenantListQuery(List tenantListQuery) {
		this.tenantListQuery = tenantListQuery;
	}
	
	public List getTenantListQuery() {
		return this.tenantListQuery;
	}
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess() {
		return this.isSuccess;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return this.message;
	}
	
	@Override
    public String toString() {
        // Each field appears in single quotes, with a null field printed as 'null'.
        return "SearchTenantReportCSVOutput{"
                + "structure='" + structure
                + "', tenantListQuery='" + tenantListQuery
                + "', isSuccess='" + isSuccess
                + "', message='" + message
                + "'}";
    }
}
