/*
 * Holds the reserve-token gateway result in three Strings: structure, isSuccess and message. It
 * has the same shape as the assign, unassign and unreserve outputs. The accessors are plain and do
 * no checks.
 */
package com.evlabex.wms.tokenmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CallGatewayServiceReserveTokenOutput {
	
	private java.lang.String structure ;
	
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
	
	/**
	 * toString prints the fields in declaration order. A null message prints as message='null',
	 * which cannot be told apart from the literal text null.
	 */
	@Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("CallGatewayServiceReserveTokenOutput{");
        str.append("structure='").append(structure).append("', ");
        str.append("isSuccess='").append(isSuccess).append("', ");
        str.append("message='").append(message).append("'");
        str.append("}");
        return str.toString();
    }
}
