/*
 * Carries the input for header data: a structure string, a raw parentJSON map, a user id and a
 * date format held as text. Only structure and userId carry @Mandatory with BASE, so parentJSON
 * and dateFormat may be null.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogHeaderDataInput
{
	public void setStructure(String structure)
	{
		this.structure = structure;
	}
	
	public String getStructure()
	{
		return this.structure;
	}
	
	/**
	 * Keeps the map reference passed in, so changes the caller makes to it afterwards are visible
	 * through getParentJSON.
	 */
	public void setParentJSON(Map parentJSON)
	{
		this.parentJSON = parentJSON;
	}
	
	public Map getParentJSON()
	{
		return this.parentJSON;
	}
	
	public void setUserId(String userId)
	{
		this.userId = userId;
	}
	
	public String getUserId()
	{
		return this.userId;
	}
	
	public void setDateFormat(String dateFormat)
	{
		this.dateFormat = dateFormat;
	}
	
	public String getDateFormat()
	{
		return this.dateFormat;
	}
	
	/**
	 * Each field is printed in single quotes, a null shows as 'null', and the map prints with its
	 * own toString.
	 */
	public String toString()
	{
		StringBuilder result = new StringBuilder();
		result.append("GetActivityLogHeaderDataInput{");
		result.append("structure='").append(this.structure).append('\'');
		result.append(", parentJSON='").append(this.parentJSON).append('\'');
		result.append(", userId='").append(this.userId).append('\'');
		result.append(", dateFormat='").append(this.dateFormat).append('\'');
		result.append('}');
		return result.toString();
	}
	
	@Mandatory(value = "BASE")
	private String structure;
	private Map parentJSON;
	@Mandatory(value = "BASE")
	private String userId;
	private String dateFormat;
}
