/*
 * Returns a tenant-display result: the structure, isSuccess and message strings, plus a raw List
 * of tenant ids and a single tenantDisplay string, all set and read independently.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTenantDisplayOutput{
	
	private String structure;
	
	private String isSuccess;
	
	private String message;
	
	/**
	 * tenantIdList and tenantDisplay have separate setters, and nothing here keeps the string in
	 * step with the list.
	 */
	private List tenantIdList;
	
	private String tenantDisplay;
	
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
	public void setTenantIdList(List tenantIdList){
		this.tenantIdList = tenantIdList;
	}
	
	public List getTenantIdList(){
		return this.tenantIdList;
	}
	public void setTenantDisplay(String tenantDisplay){
		this.tenantDisplay = tenantDisplay;
	}
	
	public String getTenantDisplay(){
		return this.tenantDisplay;
	}
	

	/**
	 * Fields print in declaration order, each in single quotes, e.g. tenantDisplay='null' when it
	 * was never set.
	 */
	@Override
	public String toString() {
		return "GetTenantDisplayOutput{" + 
		 "structure='" + structure + '\'' + 
		 ", isSuccess='" + isSuccess + '\'' + 
		 ", message='" + message + '\'' + 
		 ", tenantIdList='" + tenantIdList + '\'' + 
		 ", tenantDisplay='" + tenantDisplay + '\'' + 
		 '}';
	}
}
