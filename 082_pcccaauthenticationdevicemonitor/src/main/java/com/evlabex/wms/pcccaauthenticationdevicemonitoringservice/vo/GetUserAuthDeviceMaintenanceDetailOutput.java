/*
 * Holds the result of the maintenance detail query: the structure text, a success flag and a
 * message as strings, and a raw Map named returnMap. It has only accessors and a toString that
 * prints all four fields.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetUserAuthDeviceMaintenanceDetailOutput 
{
	private String structure;
	private String isSuccess;        
	private String message;        
	/**
	 * Raw Map whose reference is stored and returned unchanged, so a change made through either
	 * the setter's caller or the getter's caller is seen by both.
	 */
	private Map returnMap;

	public void setStructure( String structure ) 
	{
		this.structure = structure;
	}

	public String getStructure() 
	{
		return structure;
	}

	public void setIsSuccess( String isSuccess ) 
	{
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() 
	{
		return isSuccess;
	}

	public void setMessage( String message ) 
	{
		this.message = message;
	}

	public String getMessage() 
	{
		return message;
	}

	public void setReturnMap( Map returnMap ) 
	{
		this.returnMap = returnMap;
	}

	public Map getReturnMap() 
	{
		return returnMap;
	}

	@Override
	public String toString() 
	{
		return "GetUserAuthDeviceMaintenanceDetailOutput{" + 
					"structure='" + structure + "', " + 
					"isSuccess='" + isSuccess + "', " + 
					"message='" + message + "', " + 
					"returnMap='" + returnMap + "'}";
	}
}
