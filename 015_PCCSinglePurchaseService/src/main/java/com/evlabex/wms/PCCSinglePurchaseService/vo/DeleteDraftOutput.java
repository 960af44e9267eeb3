/*
 * Result of deleting a draft. It holds the structure tag and the outcome as isSuccess and message
 * strings, and returns no deleted data.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteDraftOutput {
	
	private String structure;
	/**
	 * Kept as a String, not a boolean, so null and any text value are possible, and callers must
	 * compare strings.
	 */
	private String isSuccess;
	private String message;

public void setStructure(String structure){
		this.structure = structure;
}
public String getStructure(){
		return this.structure;
}

public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
}
public String getIsSuccess(){
		return this.isSuccess;
}

public void setMessage(String message){
		this.message = message;
}
public String getMessage(){
		return this.message;
}

    @Override
    public String toString() {
        return "DeleteDraftOutput{" +
"structure='" + structure + '\'' +
", isSuccess='" + isSuccess + '\'' +
", message='" + message + '\'' +
'}';
    }
	
}
