/*
 * Returns a list of user data alongside the structure string and the string-typed success
 * indicator and message, with no logic beyond field access and toString.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDataUserOutput {
	
    private String structure;    
    /**
     * Raw List, stored and returned by reference rather than copied, so a caller that changes it
     * also changes what this object reports.
     */
    private List dataValue;
    private String isSuccess;
    private String message;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setDataValue(List dataValue) {
		this.dataValue = dataValue;
	}
	public List getDataValue() {
		return dataValue;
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

	public String toString () {
		return "GetDataUserOutput{" +
			"structure='" + structure + "'" + 
			", dataValue='" + dataValue + "'" + 			
			", isSuccess='" + isSuccess + "'" + 			
			", message='" + message + "'" +			
			"}";
	} 

}
