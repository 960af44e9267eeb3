/*
 * Holds a reply as a mutable bean of three String fields (structure, isSuccess, message) with
 * plain setters and getters and a toString that prints them in quotes.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class EditCheckAuthenticationDeviceChangeOutput {
    private String structure;
    /**
     * isSuccess is text, not a Boolean, so callers must compare its string value, and null means
     * it was never set.
     */
    private String isSuccess;
    private String message;

	public void setStructure (String structure){
		this.structure = structure;
	}

	public String getStructure (){
		return this.structure;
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
        return "EditCheckAuthenticationDeviceChangeOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
