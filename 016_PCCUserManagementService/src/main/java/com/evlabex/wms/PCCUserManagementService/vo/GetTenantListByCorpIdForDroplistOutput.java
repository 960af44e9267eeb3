/*
 * Response holding the structure string, a raw data List, and a string success indicator and
 * message, filled and read only through its accessors.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTenantListByCorpIdForDroplistOutput {
    
    private String structure;    
    /**
     * Raw List whose element types are not checked; the setter stores the caller's list without
     * copying it.
     */
    private List data;
    private String isSuccess;
    private String message;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setData(List data) {
		this.data = data;
	}
	public List getData() {
		return data;
	}
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess() {
		return isSuccess;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getMessage() {
		return message;
	}
		
	/**
	 * A null data list prints as 'null' inside its quotes.
	 */
	public String toString () {
		return "GetTenantListByCorpIdForDroplistOutput{" +
			"structure='" + structure + "'" + 
			", data='" + data + "'" + 			
			", isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" +
			"}";
	}    
    
}
