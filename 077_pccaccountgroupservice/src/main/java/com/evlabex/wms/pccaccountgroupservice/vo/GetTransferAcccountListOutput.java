/*
 * Returns a transfer-account-list result as structure, isSuccess and message strings plus one raw
 * Map held in pick01.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetTransferAcccountListOutput{
	
	private String structure;
	
	private String isSuccess;
	
	private String message;
	
	/**
	 * pick01 is the only payload field; as a raw Map its entries come back as plain Objects that
	 * callers must cast.
	 */
	private Map pick01;
	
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
	public void setPick01(Map pick01){
		this.pick01 = pick01;
	}
	
	public Map getPick01(){
		return this.pick01;
	}
	

	/**
	 * A null pick01 prints as pick01='null'.
	 */
	@Override
	public String toString() {
		return "GetTransferAcccountListOutput{" + 
		 "structure='" + structure + '\'' + 
		 ", isSuccess='" + isSuccess + '\'' + 
		 ", message='" + message + '\'' + 
		 ", pick01='" + pick01 + '\'' + 
		 '}';
	}
}
