/*
 * Holds a tenant-display request of two properties: a structure string, the only field marked
 * Mandatory with value BASE, and a raw List of account groups.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTenantDisplayInput{
	
	@Mandatory(value = "BASE")
	private String structure;
	
	private List accountGroupList;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	public void setAccountGroupList(List accountGroupList){
		this.accountGroupList = accountGroupList;
	}
	
	public List getAccountGroupList(){
		return this.accountGroupList;
	}
	

	/**
	 * With a standard List, an empty list prints as accountGroupList='[]' and an unset one as
	 * accountGroupList='null'.
	 */
	@Override
	public String toString() {
		return "GetTenantDisplayInput{" + 
		 "structure='" + structure + '\'' + 
		 ", accountGroupList='" + accountGroupList + '\'' + 
		 '}';
	}
}
