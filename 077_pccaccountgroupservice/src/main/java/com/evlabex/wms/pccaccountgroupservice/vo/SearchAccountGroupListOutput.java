/*
 * Returns an account-group search result as structure, isSuccess and message strings plus one raw
 * Map, accountGroupMap, each set and read through plain accessors.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchAccountGroupListOutput{
	
	private String structure;
	
	private String isSuccess;
	
	private String message;
	
	/**
	 * As a raw Map its entries are plain Objects, so readers cast them, and the getter hands back
	 * the stored reference itself.
	 */
	private Map accountGroupMap;
	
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
	public void setAccountGroupMap(Map accountGroupMap){
		this.accountGroupMap = accountGroupMap;
	}
	
	public Map getAccountGroupMap(){
		return this.accountGroupMap;
	}
	

	/**
	 * A null accountGroupMap prints as accountGroupMap='null'.
	 */
	@Override
	public String toString() {
		return "SearchAccountGroupListOutput{" + 
		 "structure='" + structure + '\'' + 
		 ", isSuccess='" + isSuccess + '\'' + 
		 ", message='" + message + '\'' + 
		 ", accountGroupMap='" + accountGroupMap + '\'' + 
		 '}';
	}
}
