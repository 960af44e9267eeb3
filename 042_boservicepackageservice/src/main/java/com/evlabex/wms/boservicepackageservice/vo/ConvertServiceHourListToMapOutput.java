/*
 * Output holder for the service-hour conversion: a structure string, a text status, a message and
 * one raw result map. No field carries @Mandatory, so any of them may be null on return. Setters
 * keep references as given.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertServiceHourListToMapOutput
{
	private String structure;
	/**
	 * Kept as a String, so any text can be stored as the status.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Raw Map, type-compatible with convertedServiceHourMap in the compare types, so it can be
	 * assigned there without a cast. Keys and values are unchecked.
	 */
	private Map convertedServiceHourDataMap;

	public ConvertServiceHourListToMapOutput()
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

    public void setConvertedServiceHourDataMap(Map pConvertedServiceHourDataMap)
    {
        convertedServiceHourDataMap = pConvertedServiceHourDataMap;
    }

    public Map getConvertedServiceHourDataMap()
    {
        return convertedServiceHourDataMap;
    }

	@Override
	public String toString()
	{
		return "ConvertServiceHourListToMapOutput{" +
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		", convertedServiceHourDataMap='" + convertedServiceHourDataMap + '\'' +
		'}';
	}
}
