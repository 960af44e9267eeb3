/*
 * Reply for the header-data request, holding structure, a success indicator as text, a message and
 * a raw data map. No field carries @Mandatory. Each getter returns the stored reference as set, or
 * null if its setter was never called.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogHeaderDataOutput
{
	public void setStructure(String structure)
	{
		this.structure = structure;
	}
	
	public String getStructure()
	{
		return this.structure;
	}
	
	public void setIsSuccess(String isSuccess)
	{
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess()
	{
		return this.isSuccess;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}
	
	public String getMessage()
	{
		return this.message;
	}
	
	/**
	 * data is a raw Map, so its keys are whatever the producer put in, and readers cast the values
	 * themselves.
	 */
	public void setData(Map data)
	{
		this.data = data;
	}
	
	public Map getData()
	{
		return this.data;
	}
	
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		result.append("GetActivityLogHeaderDataOutput{");
		result.append("structure='").append(this.structure).append('\'');
		result.append(", isSuccess='").append(this.isSuccess).append('\'');
		result.append(", message='").append(this.message).append('\'');
		result.append(", data='").append(this.data).append('\'');
		result.append('}');
		return result.toString();
	}
	
	private String structure;
	private String isSuccess;
	private String message;
	private Map data;
}
