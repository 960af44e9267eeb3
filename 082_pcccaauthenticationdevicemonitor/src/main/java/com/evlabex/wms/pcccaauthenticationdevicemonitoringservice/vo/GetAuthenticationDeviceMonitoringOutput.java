/*
 * Holds the result of a device monitoring query: the structure text, a success flag and a message,
 * all kept as plain strings, and a raw Map of results. It has no logic beyond field access and a
 * toString that joins all four fields.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAuthenticationDeviceMonitoringOutput 
{
	private String structure;
	/**
	 * Kept as a String rather than a boolean, so callers compare its text instead of testing a
	 * flag.
	 */
	private String isSuccess;        
	private String message;        
	/**
	 * Raw Map with unchecked key and value types; the setter keeps the caller's map, not a copy.
	 */
	private Map tokenList;

	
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

	public void setTokenList( Map tokenList ) 
	{
		this.tokenList = tokenList;
	}

	public Map getTokenList() 
	{
		return tokenList;
	}

	@Override
	public String toString() 
	{
		return "GetAuthenticationDeviceMonitoringOutput{" + 
					"structure='" + structure + "', " + 
					"isSuccess='" + isSuccess + "', " + 
					"message='" + message + "', " + 
					"tokenList='" + tokenList + "'}";
	}
}
