/*
 * Result holding the echoed structure, a type string, and a success flag with message, with plain
 * accessors.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserTypeServiceOutput {
	
    private String structure;
    /**
     * Plain text with no fixed set of values in this class.
     */
    private String type;
    private String isSuccess;
    private String message;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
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
	 * Prints the four values quoted in declaration order.
	 */
	public String toString () {
		return "GetUserTypeServiceOutput{" +
			"structure='" + structure + "'" + 
			", type='" + type + "'" + 
			", isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" + 
			"}";
	}
}
