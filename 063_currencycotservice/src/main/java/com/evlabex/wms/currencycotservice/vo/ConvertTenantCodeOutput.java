/*
 * Returns the result of a tenant code conversion: the structure, a raw List of tenant codes and
 * the isSuccess and message status Strings. The single String code sent in ConvertTenantCodeInput
 * comes back here as a List.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class  ConvertTenantCodeOutput {
	private String structure;
	/**
	 * Raw List whose element type is decided by whatever fills it. The setter keeps the caller's
	 * reference, so later changes to that list show through the getter.
	 */
	private List tenantCodeList;
	private String isSuccess;
	private String message;
	public void setStructure(String structure) 
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}public void setTenantCodeList(List tenantCodeList) 
	{
		this.tenantCodeList = tenantCodeList;
	}
	public List getTenantCodeList()
	{
		return tenantCodeList;
	}public void setIsSuccess(String isSuccess) 
	{
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess()
	{
		return isSuccess;
	}public void setMessage(String message) 
	{
		this.message = message;
	}
	public String getMessage()
	{
		return message;
	}
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("ConvertTenantCodeOutput");
		s.append("{structure='").append(structure).append("'");
		s.append(", tenantCodeList='").append(tenantCodeList).append("'");
		s.append(", isSuccess='").append(isSuccess).append("'");
		s.append(", message='").append(message).append("'");
		s.append("}");
		return s.toString();
	}
}
