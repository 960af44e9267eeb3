/*
 * Input holder for building the comparison maps: a structure string, an hour format, a user id, a
 * code and a raw list of service menu ids. Two fields, structure and userId, carry
 * @Mandatory("BASE"); the other three may stay null. Each value is stored exactly as passed.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertDataToMapForCompareInput
{
	@Mandatory("BASE") private String structure;
	/**
	 * Plain String; nothing here parses it or checks its format.
	 */
	private String hourFormat;
	/**
	 * The second mandatory field, besides structure.
	 */
	@Mandatory("BASE") private String userId;
	private String code;
	/**
	 * Raw List, so the element type of the ids is not fixed. The reference is shared with the
	 * caller.
	 */
	private List serviceMenuIdList;

	public ConvertDataToMapForCompareInput()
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

    public void setHourFormat(String pHourFormat)
    {
        hourFormat = pHourFormat;
    }

    public String getHourFormat()
    {
        return hourFormat;
    }

    public void setUserId(String pUserId)
    {
        userId = pUserId;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setCode(String pCode)
    {
        code = pCode;
    }

    public String getCode()
    {
        return code;
    }

    public void setServiceMenuIdList(List pServiceMenuIdList)
    {
        serviceMenuIdList = pServiceMenuIdList;
    }

    public List getServiceMenuIdList()
    {
        return serviceMenuIdList;
    }

	@Override
	public String toString()
	{
		return "ConvertDataToMapForCompareInput{" +
		"structure='" + structure + '\'' +
		", hourFormat='" + hourFormat + '\'' +
		", userId='" + userId + '\'' +
		", code='" + code + '\'' +
		", serviceMenuIdList='" + serviceMenuIdList + '\'' +
		'}';
	}
}
