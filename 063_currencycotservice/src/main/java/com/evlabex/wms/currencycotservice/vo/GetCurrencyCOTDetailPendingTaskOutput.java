/*
 * Returns the result of getCurrencyCOTDetailPendingTask as one raw Map in data, beside the
 * structure and the isSuccess and message status Strings. The input VO for this call also carries
 * a Map named data, but the two objects are separate and nothing here copies one into the other.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class  GetCurrencyCOTDetailPendingTaskOutput {
	private String structure;
	private Map data;
	private String isSuccess;
	private String message;
	public void setStructure(String structure) 
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}public void setData(Map data) 
	{
		this.data = data;
	}
	public Map getData()
	{
		return data;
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
	/**
	 * A null data prints as data='null'.
	 */
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("GetCurrencyCOTDetailPendingTaskOutput");
		s.append("{structure='").append(structure).append("'");
		s.append(", data='").append(data).append("'");
		s.append(", isSuccess='").append(isSuccess).append("'");
		s.append(", message='").append(message).append("'");
		s.append("}");
		return s.toString();
	}
}
