/*
 * Response holding the structure string, a makerOnly Boolean, and a string-typed success indicator
 * and message, exposed only through getters and setters.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetRoleCorporateMakerOnlyOutput {
    
    private String structure;    
    /**
     * Boxed Boolean, so it can be null as well as true or false. Unboxing it into a boolean while
     * it is unset throws NullPointerException.
     */
    private Boolean makerOnly;
    private String isSuccess;
    private String message;
   
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setMakerOnly(Boolean makerOnly) {
		this.makerOnly = makerOnly;
	}
	public Boolean getMakerOnly() {
		return makerOnly;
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
	 * makerOnly prints as 'true', 'false' or 'null' inside its quotes.
	 */
	public String toString () {
		return "GetRoleCorporateMakerOnlyOutput{" +
			"structure='" + structure + "'" + 
			", makerOnly='" + makerOnly + "'" + 			
			", isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" +
			"}";
	}    
    
}
