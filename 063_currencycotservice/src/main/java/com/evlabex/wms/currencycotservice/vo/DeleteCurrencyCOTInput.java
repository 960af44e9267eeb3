/*
 * Identifies the record to delete by currenIDCOT and names the acting user in createdBy, alongside
 * the mandatory structure. All three are Strings, stored and returned as given.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class  DeleteCurrencyCOTInput {
	@Mandatory("BASE")
	private String structure;
	private String currenIDCOT;
	/**
	 * Same field name as in AddCurrencyCOTInput, so both requests pass the acting user under
	 * createdBy.
	 */
	private String createdBy;
	public void setStructure(String structure) 
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}public void setCurrenIDCOT(String currenIDCOT) 
	{
		this.currenIDCOT = currenIDCOT;
	}
	public String getCurrenIDCOT()
	{
		return currenIDCOT;
	}	public void setCreatedBy(String createdBy) 
	{
		this.createdBy = createdBy;
	}
	public String getCreatedBy()
	{
		return createdBy;
	}
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("DeleteCurrencyCOTInput");
		s.append("{structure='").append(structure).append("'");
		s.append(", currenIDCOT='").append(currenIDCOT).append("'");
		s.append(", createdBy='").append(createdBy).append("'");
		s.append("}");
		return s.toString();
	}
}
