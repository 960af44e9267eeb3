/*
 * Holds the results of building the comparison maps: structure, a text status, a message, and five
 * raw maps for fin charges, service hours, non-fin charges, package limits and charge schedules.
 * These five map fields have the same names and raw Map type as the converted map fields of
 * CompareDataOriginalPackageWithCustomInput, so each getter here has a matching setter there.
 * Setters store references without copying, so a map passed across that way stays one shared
 * object.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertDataToMapForCompareOutput
{
	private String structure;
	/**
	 * Status as text. Like every field here, it is null until its setter runs.
	 */
	private String isSuccess;
	private String message;
	/**
	 * The fields are declared in a different order from the compare input, which lists fin,
	 * non-fin, schedule, service hour and package limit. Pairing between the two types goes by
	 * field name, not by position.
	 */
	private Map convertedChargeFinMap;
	private Map convertedServiceHourMap;
	private Map convertedChargeNonFinMap;
	private Map convertedPackageLimitMap;
	private Map convertedChargeScheduleMap;

	public ConvertDataToMapForCompareOutput()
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

    public void setConvertedChargeFinMap(Map pConvertedChargeFinMap)
    {
        convertedChargeFinMap = pConvertedChargeFinMap;
    }

    public Map getConvertedChargeFinMap()
    {
        return convertedChargeFinMap;
    }

    public void setConvertedServiceHourMap(Map pConvertedServiceHourMap)
    {
        convertedServiceHourMap = pConvertedServiceHourMap;
    }

    public Map getConvertedServiceHourMap()
    {
        return convertedServiceHourMap;
    }

    public void setConvertedChargeNonFinMap(Map pConvertedChargeNonFinMap)
    {
        convertedChargeNonFinMap = pConvertedChargeNonFinMap;
    }

    public Map getConvertedChargeNonFinMap()
    {
        return convertedChargeNonFinMap;
    }

    public void setConvertedPackageLimitMap(Map pConvertedPackageLimitMap)
    {
        convertedPackageLimitMap = pConvertedPackageLimitMap;
    }

    public Map getConvertedPackageLimitMap()
    {
        return convertedPackageLimitMap;
    }

    public void setConvertedChargeScheduleMap(Map pConvertedChargeScheduleMap)
    {
        convertedChargeScheduleMap = pConvertedChargeScheduleMap;
    }

    public Map getConvertedChargeScheduleMap()
    {
        return convertedChargeScheduleMap;
    }

	@Override
	public String toString()
	{
		// Prints fields in declaration order, each inside single quotes. An unset map shows as
		// 'null', and a set one prints through its own toString.
		return "ConvertDataToMapForCompareOutput{" +
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		", convertedChargeFinMap='" + convertedChargeFinMap + '\'' +
		", convertedServiceHourMap='" + convertedServiceHourMap + '\'' +
		", convertedChargeNonFinMap='" + convertedChargeNonFinMap + '\'' +
		", convertedPackageLimitMap='" + convertedPackageLimitMap + '\'' +
		", convertedChargeScheduleMap='" + convertedChargeScheduleMap + '\'' +
		'}';
	}
}
