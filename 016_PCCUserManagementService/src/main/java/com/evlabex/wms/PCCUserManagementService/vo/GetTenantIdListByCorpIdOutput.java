/*
 * Response carrying the structure string, a string success indicator and message, and a raw
 * tenantIdList; the class only stores and returns these values.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTenantIdListByCorpIdOutput {
    
    private String structure;    
    private String isSuccess;
    private String message;
    /**
     * Raw List kept by reference: the getter returns the instance the setter received, so a change
     * made on either side is visible to the other.
     */
    private List tenantIdList;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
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
	public void setTenantIdList(List tenantIdList) {
		this.tenantIdList = tenantIdList;
	}
	public List getTenantIdList() {
		return tenantIdList;
	}
	
	/**
	 * A null list prints as 'null'.
	 */
	public String toString () {
		return "GetTenantIdListByCorpIdOutput{" +
			"structure='" + structure + "'" + 
			", isSuccess='" + isSuccess + "'" + 			
			", message='" + message + "'" +
			", tenantIdList='" + tenantIdList + "'" +						
			"}";
	}    
       
}
