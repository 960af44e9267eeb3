/*
 * Holds the result of the assign-token gateway call in three String fields: structure, isSuccess
 * and message. It has plain accessors and a toString for logging.
 */
package com.evlabex.wms.tokenmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CallGatewayServiceAssignTokenOutput {
	
	private java.lang.String structure ;
	
	/**
	 * The success flag is stored as text, not a boolean. Nothing in this class parses or validates
	 * it, so callers must compare the string themselves.
	 */
	private java.lang.String isSuccess ;
	
	private java.lang.String message ;
	
	public void setStructure (java.lang.String structure){
	    this.structure = structure; 
	}
	public java.lang.String getStructure (){
	    return structure; 
	}
	
	public void setIsSuccess (java.lang.String isSuccess){
	    this.isSuccess = isSuccess; 
	}
	public java.lang.String getIsSuccess (){
	    return isSuccess; 
	}
	
	public void setMessage (java.lang.String message){
	    this.message = message; 
	}
	public java.lang.String getMessage (){
	    return message; 
	}
	
	@Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("CallGatewayServiceAssignTokenOutput{");
        str.append("structure='").append(structure).append("', ");
        str.append("isSuccess='").append(isSuccess).append("', ");
        str.append("message='").append(message).append("'");
        str.append("}");
        return str.toString();
    }
	
}
