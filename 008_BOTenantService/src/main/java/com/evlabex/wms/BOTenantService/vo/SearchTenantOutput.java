/*
 * Holds the result of a tenant search: the structure string, a text success flag, a message and
 * the results in tenantList, each with a plain getter and setter. No field is annotated
 * @Mandatory.
 */
package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchTenantOutput {

	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Typed as a raw Map, not a List, so code reading it must treat the results as keyed entries.
	 */
	private Map tenantList;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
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
	
	public void setTenantList(Map tenantList) {
		this.tenantList = tenantList;
	}
	
	public Map getTenantList() {
		return this.tenantList;
	}
	
	@Override
    public String toString() {
        return "SearchTenantOutput{"
                + "structure='" + structure
                + "', isSuccess='" + isSuccess
                + "', message='" + message
                + "', tenantList='" + tenantList
                + "'}";
    }
}
