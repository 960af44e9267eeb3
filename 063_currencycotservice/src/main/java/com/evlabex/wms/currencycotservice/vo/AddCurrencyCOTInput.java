/*
 * Carries the values for adding one record: a List of tenant codes, a currency code, start and end
 * values as Longs, an id, a display string and the creating user. It is a plain mutable bean whose
 * setters store references as given, and its toString renders every field on one line. Of all its
 * fields, only structure is annotated as mandatory.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class  AddCurrencyCOTInput {
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw List with no element type, whereas ConvertTenantCodeInput takes a tenant code as a
	 * single String.
	 */
	private List tenantCODE;
	private String createdBy;
	/**
	 * Boxed Long, so an unset value is null, and unboxing it to long would throw
	 * NullPointerException.
	 */
	private Long currenSTART;     
	private Long currenEND;     
	private String currencyCODE;  
	private String currenIDCOT;                                                      
	private String currenTENANT_DISPLAY;      
	public void setStructure(String structure) 
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}public void setTenantCODE(List tenantCODE) 
	{
		this.tenantCODE = tenantCODE;
	}
	public List getTenantCODE()
	{
		return tenantCODE;
	}public void setCreatedBy(String createdBy) 
	{
		this.createdBy = createdBy;
	}
	public String getCreatedBy()
	{
		return createdBy;
	}

	public void setCurrenSTART(Long currenSTART) 
	{
		this.currenSTART = currenSTART;
	}
	public Long getCurrenSTART()
	{
		return currenSTART;
	}public void setCurrenEND(Long currenEND) 
	{
		this.currenEND = currenEND;
	}
	public Long getCurrenEND()
	{
		return currenEND;
	}public void setCurrencyCODE(String currencyCODE) 
	{
		this.currencyCODE = currencyCODE;
	}
	public String getCurrencyCODE()
	{
		return currencyCODE;
	}public void setCurrenIDCOT(String currenIDCOT) 
	{
		this.currenIDCOT = currenIDCOT;
	}
	public String getCurrenIDCOT()
	{
		return currenIDCOT;
	}public void setCurrenTENANT_DISPLAY(String currenTENANT_DISPLAY) 
	{
		this.currenTENANT_DISPLAY = currenTENANT_DISPLAY;
	}  
	public String getCurrenTENANT_DISPLAY()
	{
		return currenTENANT_DISPLAY;
	}  
	/**
	 * Each value is quoted whatever its type, so an unset currenSTART prints currenSTART='null',
	 * and a List holding A and B prints through its own toString, for example tenantCODE='[A, B]'
	 * for an ArrayList.
	 */
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("AddCurrencyCOTInput");
		s.append("{structure='").append(structure).append("'");
		s.append(", tenantCODE='").append(tenantCODE).append("'");
		s.append(", createdBy='").append(createdBy).append("'");
		s.append(", currenSTART='").append(currenSTART).append("'");
		s.append(", currenEND='").append(currenEND).append("'");
		s.append(", currencyCODE='").append(currencyCODE).append("'");
		s.append(", currenIDCOT='").append(currenIDCOT).append("'");
		s.append(", currenTENANT_DISPLAY='").append(currenTENANT_DISPLAY).append("'");
		s.append("}");
		return s.toString();
	}
}
