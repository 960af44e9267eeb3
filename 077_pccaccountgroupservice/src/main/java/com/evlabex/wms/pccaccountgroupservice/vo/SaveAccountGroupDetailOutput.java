/*
 * Reports the outcome of an account-group detail save with only three strings, structure,
 * isSuccess and message, and no payload.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveAccountGroupDetailOutput{
	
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
	 * With all fields null this yields SaveAccountGroupDetailOutput{structure='null',
	 * isSuccess='null', message='null'}.
	 */
	@Override
	public String toString() {
		return "SaveAccountGroupDetailOutput{" + 
		 "structure='" + structure + '\'' + 
		 ", isSuccess='" + isSuccess + '\'' + 
		 ", message='" + message + '\'' + 
		 '}';
	}
}
