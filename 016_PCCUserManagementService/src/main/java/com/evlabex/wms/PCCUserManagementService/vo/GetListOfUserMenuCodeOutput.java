/*
 * Response pairing the structure string with string-typed success and message fields and a
 * returned menu Map; it performs no computation.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetListOfUserMenuCodeOutput {
    
    private String structure;    
    /**
     * isSuccess is a String rather than a Boolean, so callers compare text instead of testing a
     * boolean.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map that is set and returned as the same reference, so a caller that edits the map after
     * setReturnMenuMap also alters this response.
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
		
	public String toString () {
		return "GetListOfUserMenuCodeOutput{" +
			"structure='" + structure + "'" + 
			", isSuccess='" + isSuccess + "'" + 			
			", message='" + message + "'" +
			", returnMenuMap='" + returnMenuMap + "'" +						
			"}";
	}     
    
}
