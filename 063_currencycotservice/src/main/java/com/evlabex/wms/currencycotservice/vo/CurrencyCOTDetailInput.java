/*
 * Requests the detail of one record by its currenIDCOT, together with the user id and two
 * formatting Strings, format and formatDate. All fields are Strings and only structure is marked
 * mandatory, so the other four stay null when a caller leaves them unset.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class  CurrencyCOTDetailInput {
	@Mandatory("BASE")
	private String structure;
	private String currenIDCOT;
	/**
	 * format and formatDate are separate fields. GetCurrencyCOTDetailPendingTaskInput carries
	 * format and userId but has no formatDate.
	 */
	private String format;
	private String userId;
	private String formatDate;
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
	}public void setFormat(String format) 
	{
		this.format = format;
	}
	public String getFormat()
	{
		return format;
	}public void setUserId(String userId) 
	{
		this.userId = userId;
	}
	public String getUserId()
	{
		return userId;
	}	public void setFormatDate(String formatDate) 
	{
		this.formatDate = formatDate;
	}
	public String getFormatDate()
	{
		return formatDate;
	}
	/**
	 * Lists the fields in declaration order, each one quoted.
	 */
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("CurrencyCOTDetailInput");
		s.append("{structure='").append(structure).append("'");
		s.append(", currenIDCOT='").append(currenIDCOT).append("'");
		s.append(", format='").append(format).append("'");
		s.append(", userId='").append(userId).append("'");
		s.append(", formatDate='").append(formatDate).append("'");
		s.append("}");
		return s.toString();
	}
}
