/*
 * Returns the outcome of the execute-underlying step as three Strings: the structure name, a
 * success flag and a message, each set and read through plain accessors with no checks.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteUnderlyingOutput {

	private String structure;

	/**
	 * The flag is text, not a boolean, so callers compare strings and get null if it was never
	 * set.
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
	public String toString(){
		return "ExecuteUnderlyingOutput{" + 
				"structure='" + this.structure + '\'' +
				", isSuccess='" + this.isSuccess + '\'' +
				", message='" + this.message + '\'' +
				'}';
	}
}
