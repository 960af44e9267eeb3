/*
 * Output holder for the limit conversion: a structure string, a text status, a message and one raw
 * map of converted limit data. None of the fields is marked @Mandatory, and setters store values
 * as given.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertLimitListToMapOutput
{
	private String structure;
	/**
	 * A text status, not a boolean. It stays null if the producer never sets it.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Raw Map with the same type as convertedPackageLimitMap in the compare types, so it can be
	 * assigned there directly.
	 */
	private Map convertedLimitDataMap;

	public ConvertLimitListToMapOutput()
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

    public void setConvertedLimitDataMap(Map pConvertedLimitDataMap)
    {
        convertedLimitDataMap = pConvertedLimitDataMap;
    }

    public Map getConvertedLimitDataMap()
    {
        return convertedLimitDataMap;
    }

	@Override
	public String toString()
	{
		return "ConvertLimitListToMapOutput{" +
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		", convertedLimitDataMap='" + convertedLimitDataMap + '\'' +
		'}';
	}
}
