/*
 * Carries a detail result as a structure string, a success flag held as text, a message and a
 * single untyped returnData map. It does not use the one-field-per-attribute layout of
 * GetDetailATMLocationOutput.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailATMLocationMapOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw Map, so keys and values come back as Object and the reader must cast them; the setter
	 * keeps the caller's map.
	 */
	private Map returnData;
	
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
	public void setReturnData(Map returnData){
		this.returnData = returnData;
	}
	public Map getReturnData(){
		return this.returnData;
	}

	public String toString() 
	{
		return "GetDetailATMLocationMapOutput{" + 
		"structure='" + structure + "'" + 
		", isSuccess='" + isSuccess + "'" + 
		", message='" + message + "'" + 
		", returnData='" + returnData + "'" + 
		'}';
	}

}
