/*
 * Request for a tenant code check: the structure string, the tenant code, and a list of tenant
 * ids, each exposed through a getter and setter with no validation.
 */
package com.evlabex.wms.boaccessvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateTenantCodeInput {
	@Mandatory("BASE")
	private String structure;
	private String tenantCode;
	/**
	 * Raw List stored by reference, so changes the caller later makes to the list show through
	 * this object.
	 */
	private List tenantIdList;
	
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
	
	public void setTenantIdList(List tenantIdList){
		this.tenantIdList = tenantIdList;
	}
	
	public List getTenantIdList(){
		return this.tenantIdList;
	}
	
	@Override
	public String toString(){
		return "ValidateTenantCodeInput{" +
				"structure='" + structure + '\'' +
				", tenantCode='" + tenantCode + '\'' +
				", tenantIdList='" + tenantIdList + '\'' +
				'}';
	}
}
