/*
 * Carries the outcome of the update call: a structure value plus a success flag and a message, all
 * as strings. Because isSuccess is text rather than a boolean, a null or unexpected value passes
 * through unchecked and readers must compare strings.
 */
package com.evlabex.wms.bankencryptionkeyservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateBankEncryptionKeyExecuteWFOutput {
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
	 * With nothing set, the result reads UpdateBankEncryptionKeyExecuteWFOutput{structure='null',
	 * isSuccess='null', message='null'}.
	 */
	@Override
	public String toString(){
		return "UpdateBankEncryptionKeyExecuteWFOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
