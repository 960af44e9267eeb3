/*
 * Returns a structure string together with a scope, a success flag and a message. All four are
 * plain strings, set and read only through accessors, and unlike the input classes none of them is
 * tagged @Mandatory.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetScopeUserGroupOutput {
	
    private String structure;
    private String scope;
    /**
     * isSuccess is a String rather than a boolean, and it stays null until it is set.
     */
    private String isSuccess;
    private String message;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setScope(String scope) {
		this.scope = scope;
	}
	public String getScope() {
		return scope;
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
		return "GetScopeUserGroupOutput{" +
			"structure='" + structure + "'" + 
			", scope='" + scope + "'" + 
			", isSuccess='" + isSuccess + "'" + 
			", message='" + message + "'" + 
			"}";
	}
}
