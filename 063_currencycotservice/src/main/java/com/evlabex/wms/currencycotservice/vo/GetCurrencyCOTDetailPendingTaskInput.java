/*
 * Carries two raw Maps, detailJSON and data, with the format and userId Strings and the mandatory
 * structure for getCurrencyCOTDetailPendingTask. detailJSON has the same name as the Map in
 * ExecuteWFInput, and data has the same name as the Map in the matching output.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class  GetCurrencyCOTDetailPendingTaskInput {
	@Mandatory("BASE")
	private String structure;
	private Map detailJSON;
	/**
	 * The setter stores the caller's Map itself, so later edits to that Map remain visible through
	 * getData.
	 */
	private Map data;
	private String format;
	private String userId;
	public void setStructure(String structure) 
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}public void setDetailJSON(Map detailJSON) 
	{
		this.detailJSON = detailJSON;
	}
	public Map getDetailJSON()
	{
		return detailJSON;
	}public void setData(Map data) 
	{
		this.data = data;
	}
	public Map getData()
	{
		return data;
	}public void setFormat(String format) 
	{
		this.format = format;
	}
	public String getFormat()
	{
		return format;
	}	public void setUserId(String userId) 
	{
		this.userId = userId;
	}
	public String getUserId()
	{
		return userId;
	}
	/**
	 * Fields appear in declaration order, each one quoted.
	 */
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("GetCurrencyCOTDetailPendingTaskInput");
		s.append("{structure='").append(structure).append("'");
		s.append(", detailJSON='").append(detailJSON).append("'");
		s.append(", data='").append(data).append("'");
		s.append(", format='").append(format).append("'");
		s.append(", userId='").append(userId).append("'");
		s.append("}");
		return s.toString();
	}
}
