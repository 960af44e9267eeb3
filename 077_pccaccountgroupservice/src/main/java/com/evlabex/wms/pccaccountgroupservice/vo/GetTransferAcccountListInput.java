/*
 * Holds the filters and paging of a transfer-account-list request: tenant code, account group,
 * menu code, account number and name, a raw List of services, and page and limit numbers. Only
 * structure is marked Mandatory with value BASE, so every other filter may arrive null.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTransferAcccountListInput{
	
	@Mandatory(value = "BASE")
	private String structure;
	
	private String tenantCode;
	
	private String accountGroup;
	
	/**
	 * limit and page are boxed Integers, so null stays distinct from zero, and unboxing a null one
	 * into an int throws NullPointerException.
	 */
	private Integer limit;
	
	private String menuCode;
	
	private Integer page;
	
	private String accountNo;
	
	private String accountName;
	
	/**
	 * Raw List, so the element type is not checked at compile time.
	 */
	private List serviceList;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	public void setTenantCode(String tenantCode){
		this.tenantCode = tenantCode;
	}
	
	public String getTenantCode(){
		return this.tenantCode;
	}
	public void setAccountGroup(String accountGroup){
		this.accountGroup = accountGroup;
	}
	
	public String getAccountGroup(){
		return this.accountGroup;
	}
	public void setLimit(Integer limit){
		this.limit = limit;
	}
	
	public Integer getLimit(){
		return this.limit;
	}
	public void setMenuCode(String menuCode){
		this.menuCode = menuCode;
	}
	
	public String getMenuCode(){
		return this.menuCode;
	}
	public void setPage(Integer page){
		this.page = page;
	}
	
	public Integer getPage(){
		return this.page;
	}
	public void setAccountNo(String accountNo){
		this.accountNo = accountNo;
	}
	
	public String getAccountNo(){
		return this.accountNo;
	}
	public void setAccountName(String accountName){
		this.accountName = accountName;
	}
	
	public String getAccountName(){
		return this.accountName;
	}
	public void setServiceList(List serviceList){
		this.serviceList = serviceList;
	}
	
	public List getServiceList(){
		return this.serviceList;
	}
	

	/**
	 * Numbers are quoted like strings, so page 2 with limit 10 prints as limit='10' and later
	 * page='2'.
	 */
	@Override
	public String toString() {
		return "GetTransferAcccountListInput{" + 
		 "structure='" + structure + '\'' + 
		 ", tenantCode='" + tenantCode + '\'' + 
		 ", accountGroup='" + accountGroup + '\'' + 
		 ", limit='" + limit + '\'' + 
		 ", menuCode='" + menuCode + '\'' + 
		 ", page='" + page + '\'' + 
		 ", accountNo='" + accountNo + '\'' + 
		 ", accountName='" + accountName + '\'' + 
		 ", serviceList='" + serviceList + '\'' + 
		 '}';
	}
}
