/*
 * Result of logging a token history entry, with the structure, a success flag and a message all
 * kept as plain strings. It has only accessors and a toString that prints the three fields, each
 * quoted, with null shown as null.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class LogCustomerTokenHistoryOutput 
{
	private String structure;
	private String isSuccess;        
	private String message;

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

	@Override
	public String toString() {
		return "LogCustomerTokenHistoryOutput{" + 
					"structure='" + structure + "', " + 
					"isSuccess='" + isSuccess + "', " + 
					"message='" + message + "'}";
	}
}
