/*
 * Carries a pending-task detail result: a structure string, an untyped data map, a success flag
 * held as text and a message. The data map is declared before isSuccess, and toString follows that
 * order.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {
	
	private String structure;
	/**
	 * Raw Map, so entries read back as Object.
	 */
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

	public String toString() 
	{
		return "GetDetailPendingTaskOutput{" + 
		"structure='" + structure + "'" + 
		", data='" + data + "'" + 
		", isSuccess='" + isSuccess + "'" + 
		", message='" + message + "'" + 
		'}';
	}

}
