/*
 * Carries the outcome of an update operation with the same three string fields as the add and
 * delete outputs: structure, success flag and message.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecutePTUpdateATMLocationOutput {
	
	private String structure;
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

	/**
	 * Builds the text by concatenation, so a null field appears as 'null' inside its quotes rather
	 * than causing an error.
	 */
	public String toString() 
	{
		return "ExecutePTUpdateATMLocationOutput{" + 
		"structure='" + structure + "'" + 
		", isSuccess='" + isSuccess + "'" + 
		", message='" + message + "'" + 
		'}';
	}

}
