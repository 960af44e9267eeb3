/*
 * Holds the result of the service's deleteDraft call: the structure text, a success flag kept as a
 * String rather than a boolean, and a message, all mutable and filled through setters.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteDraftOutput {
	/**
	 * Unset fields render as 'null' inside the quotes, because string concatenation turns a null
	 * reference into that text.
	 */
	@Override
	public String toString() {
		return "DeleteDraftOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
	//String
	private String structure;
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}
	//String
	private String isSuccess;
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess(){
		return this.isSuccess;
	}
	//String
	private String message;
	public void setMessage(String message){
		this.message = message;
	}
	public String getMessage(){
		return this.message;
	}
}
