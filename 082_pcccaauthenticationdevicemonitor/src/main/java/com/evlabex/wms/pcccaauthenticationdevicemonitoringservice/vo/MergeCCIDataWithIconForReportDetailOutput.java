/*
 * Result of the icon merge for a report detail, carrying only the structure, success flag and
 * message strings. It has the same shape as the token history output and no logic beyond accessors
 * and toString.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class MergeCCIDataWithIconForReportDetailOutput 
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
		return "MergeCCIDataWithIconForReportDetailOutput{" + 
					"structure='" + structure + "', " + 
					"isSuccess='" + isSuccess + "', " + 
					"message='" + message + "'}";
	}
}
