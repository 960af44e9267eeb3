/*
 * Carries a pending-task detail response: a structure value, a raw Map of data, and a success flag
 * and message kept as strings. Setters assign the given reference directly and getters return it,
 * so the caller and this object share the same map instance.
 */
package com.evlabex.wms.bankencryptionkeyservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailBankEncryptionPendingTaskOutput {
	private String structure;
	private Map data;
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setData(Map data){
		this.data = data;
	}
	
	public Map getData(){
		return this.data;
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
	 * Ends with the char '}' rather than a string. The left operand is already a String, so the
	 * char is appended as a brace and not added as a number.
	 */
	@Override
	public String toString(){
		return "GetDetailBankEncryptionPendingTaskOutput{" +
				"structure='" + structure + '\'' +
				", data='" + data + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
