/*
 * Carries the result of a pending-task detail download: a structure value, a raw List of result
 * rows, and a success flag and message held as text. Setters store the given references and
 * getters return them, so if the list's owner changes it after setResult, getResult shows the
 * change.
 */
package com.evlabex.wms.bankencryptionkeyservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDownloadPendingTaskDetailOutput {
	private String structure;
	/**
	 * Raw List; elements come back as Object.
	 */
	private List result;
	private String isSuccess;
	private String message;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setResult(List result){
		this.result = result;
	}
	
	public List getResult(){
		return this.result;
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
		return "GetDownloadPendingTaskDetailOutput{" +
				"structure='" + structure + '\'' +
				", result='" + result + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
