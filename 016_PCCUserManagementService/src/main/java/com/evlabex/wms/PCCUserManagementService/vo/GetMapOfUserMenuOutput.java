/*
 * Response carrying the structure string, a string success indicator and message, and a returned
 * menu Map, with no logic beyond accessors.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetMapOfUserMenuOutput {
    
    private String structure;    
    private String isSuccess;
    private String message;
    /**
     * Raw Map whose entry types are not checked; getReturnMenuMap returns the same instance that
     * was passed to the setter.
     */
    private Map returnMenuMap;    
    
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
	public void setReturnMenuMap(Map returnMenuMap) {
		this.returnMenuMap = returnMenuMap;
	}
	public Map getReturnMenuMap() {
		return returnMenuMap;
	}	
	
	/**
	 * A null map prints as 'null'; a non-null map prints through its own toString.
	 */
	public String toString () {
		return "GetMapOfUserMenuOutput{" +
			"structure='" + structure + "'" + 
			", isSuccess='" + isSuccess + "'" + 			
			", message='" + message + "'" +
			", returnMenuMap='" + returnMenuMap + "'" +						
			"}";
	}     
    
}
