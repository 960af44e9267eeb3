/*
 * Result of the token type and serial number lookup: the structure, a success flag and a message
 * as strings, plus a raw list of devices. Nothing in this class fills or checks the list.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class UniqueTokenTypeAndSerialNoForUserOutput 
{
	private String structure;
	private String isSuccess;        
	private String message;        
	/**
	 * Raw List held by reference; it may be null or empty, and toString prints it through the
	 * list's own toString, for example authDeviceList='[]' when it is empty.
	 */
	private List authDeviceList;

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

	public void setAuthDeviceList( List authDeviceList ) 
	{
		this.authDeviceList = authDeviceList;
	}

	public List getAuthDeviceList() 
	{
		return authDeviceList;
	}

	@Override
	public String toString() 
	{
		return "UniqueTokenTypeAndSerialNoForUserOutput{" + 
					"structure='" + structure + "', " + 
					"isSuccess='" + isSuccess + "', " + 
					"message='" + message + "', " + 
					"authDeviceList='" + authDeviceList + "'}";
	}
}
