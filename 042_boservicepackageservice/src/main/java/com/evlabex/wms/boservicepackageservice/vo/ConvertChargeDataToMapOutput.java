/*
 * Output holder for the charge conversion: structure, a text status, a message and the resulting
 * raw map. No field is annotated @Mandatory, and each setter replaces the previous value without
 * checks.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertChargeDataToMapOutput
{
	private String structure;
	/**
	 * The status is text, not a boolean, and it is null when never set.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Its raw Map type matches the converted map fields of the compare input and output types, so
	 * a value can be assigned from one to another without a cast.
	 */
	private Map convertedChargeDataMap;

	public ConvertChargeDataToMapOutput()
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

    public void setConvertedChargeDataMap(Map pConvertedChargeDataMap)
    {
        convertedChargeDataMap = pConvertedChargeDataMap;
    }

    public Map getConvertedChargeDataMap()
    {
        return convertedChargeDataMap;
    }

	@Override
	public String toString()
	{
		return "ConvertChargeDataToMapOutput{" +
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		", convertedChargeDataMap='" + convertedChargeDataMap + '\'' +
		'}';
	}
}
