/*
 * Returns the outcome of the service-hour comparison as a structure string, a text status, a
 * message and one raw result map. All four fields start null and change only through their
 * setters. No field is annotated @Mandatory.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CompareServiceHourDataToGetNewListOutput
{
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * A single raw Map result. Its keys and values are whatever the producer stored, with no type
	 * checked here, so readers need casts.
	 */
	private Map returnMap;

	public CompareServiceHourDataToGetNewListOutput()
	{
	}

	public void setStructure(String pStructure)
	{
		structure = pStructure;
	}

	public String getStructure()
	{
		return structure;
	}

    public void setIsSuccess(String pIsSuccess)
    {
        isSuccess = pIsSuccess;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setMessage(String pMessage)
    {
        message = pMessage;
    }

    public String getMessage()
    {
        return message;
    }

    public void setReturnMap(Map pReturnMap)
    {
        returnMap = pReturnMap;
    }

    public Map getReturnMap()
    {
        return returnMap;
    }

	@Override
	public String toString()
	{
		return "CompareServiceHourDataToGetNewListOutput{" +
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		", returnMap='" + returnMap + '\'' +
		'}';
	}
}
