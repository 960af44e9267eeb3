/*
 * Holds an account-group search: two raw Lists, tenantIdList and tenant, code and name filters, a
 * corp id, and currentPage and pageSize for paging. Only structure carries the Mandatory
 * annotation with value BASE, so each filter and paging value may be null.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchAccountGroupListInput{
	
	@Mandatory(value = "BASE")
	private String structure;
	
	/**
	 * tenantIdList and tenant are separate raw Lists; nothing here ties one to the other or checks
	 * their element types.
	 */
	private List tenantIdList;
	
	private List tenant;
	
	private String accountGroupCode;
	
	private String accountGroupName;
	
	private String corpId;
	
	/**
	 * currentPage and pageSize are boxed Integers: null stays distinct from zero, and unboxing a
	 * null one throws NullPointerException.
	 */
	private Integer currentPage;
	
	private Integer pageSize;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	public void setTenantIdList(List tenantIdList){
		this.tenantIdList = tenantIdList;
	}
	
	public List getTenantIdList(){
		return this.tenantIdList;
	}
	public void setTenant(List tenant){
		this.tenant = tenant;
	}
	
	public List getTenant(){
		return this.tenant;
	}
	public void setAccountGroupCode(String accountGroupCode){
		this.accountGroupCode = accountGroupCode;
	}
	
	public String getAccountGroupCode(){
		return this.accountGroupCode;
	}
	public void setAccountGroupName(String accountGroupName){
		this.accountGroupName = accountGroupName;
	}
	
	public String getAccountGroupName(){
		return this.accountGroupName;
	}
	public void setCorpId(String corpId){
		this.corpId = corpId;
	}
	
	public String getCorpId(){
		return this.corpId;
	}
	public void setCurrentPage(Integer currentPage){
		this.currentPage = currentPage;
	}
	
	public Integer getCurrentPage(){
		return this.currentPage;
	}
	public void setPageSize(Integer pageSize){
		this.pageSize = pageSize;
	}
	
	public Integer getPageSize(){
		return this.pageSize;
	}
	

	/**
	 * Numbers print quoted, e.g. currentPage 1 with pageSize 20 gives currentPage='1',
	 * pageSize='20'.
	 */
	@Override
	public String toString() {
		return "SearchAccountGroupListInput{" + 
		 "structure='" + structure + '\'' + 
		 ", tenantIdList='" + tenantIdList + '\'' + 
		 ", tenant='" + tenant + '\'' + 
		 ", accountGroupCode='" + accountGroupCode + '\'' + 
		 ", accountGroupName='" + accountGroupName + '\'' + 
		 ", corpId='" + corpId + '\'' + 
		 ", currentPage='" + currentPage + '\'' + 
		 ", pageSize='" + pageSize + '\'' + 
		 '}';
	}
}
