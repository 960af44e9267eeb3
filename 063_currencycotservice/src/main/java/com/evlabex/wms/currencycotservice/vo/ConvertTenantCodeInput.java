/*
 * Holds the request for converting a tenant code: a mandatory structure String and one tenantCODE
 * String, which the setters store and the getters return unchanged.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class  ConvertTenantCodeInput {
	@Mandatory("BASE")
	private String structure;
	/**
	 * A single String, unlike the List of the same name in AddCurrencyCOTInput.
	 */
	private String tenantCODE;
	public void setStructure(String structure) 
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}public void setTenantCODE(String tenantCODE) 
	{
		this.tenantCODE = tenantCODE;
	}
	public String getTenantCODE()
	{
		return tenantCODE;
	}
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("ConvertTenantCodeInput");
		s.append("{structure='").append(structure).append("'");
		s.append(", tenantCODE='").append(tenantCODE).append("'");
		s.append("}");
		return s.toString();
	}
}
