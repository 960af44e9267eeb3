/*
 * Holds a reply as a mutable bean of four Strings: structure, authLimitSchemeTenantId, isSuccess
 * and message. Each has a plain setter and getter, and toString prints all four in quotes.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAuthencticationLimitSchemeTenantIdOutput {
    private String structure;
    /**
     * Kept as a String; this class does not parse or check it, and it is null until set.
     */
    private String authLimitSchemeTenantId;
    /**
     * isSuccess is text, not a Boolean, so readers compare its string value.
     */
    private String isSuccess;
    private String message;

	public void setStructure (String structure){
		this.structure = structure;
	}

	public String getStructure (){
		return this.structure;
	}

	public void setAuthLimitSchemeTenantId (String authLimitSchemeTenantId){
		this.authLimitSchemeTenantId = authLimitSchemeTenantId;
	}

	public String getAuthLimitSchemeTenantId (){
		return this.authLimitSchemeTenantId;
	}

	public void setIsSuccess (String isSuccess){
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess (){
		return this.isSuccess;
	}

	public void setMessage (String message){
		this.message = message;
	}

	public String getMessage (){
		return this.message;
	}

    @Override
    public String toString() {
        // Fields print in declaration order, each in single quotes; unset fields print as 'null'.
        return "GetAuthencticationLimitSchemeTenantIdOutput{" +
                "structure='" + structure + '\'' +
                ", authLimitSchemeTenantId='" + authLimitSchemeTenantId + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
