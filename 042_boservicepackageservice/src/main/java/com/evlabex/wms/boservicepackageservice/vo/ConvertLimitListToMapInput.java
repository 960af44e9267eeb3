/*
 * Input holder with a mandatory structure string and one raw list of limits, stored by reference.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertLimitListToMapInput
{
	@Mandatory("BASE") private String structure;
	/**
	 * Raw List with no element type. The setter accepts both null and an empty list without
	 * complaint.
	 */
	private List limitList;

	public ConvertLimitListToMapInput()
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

    public void setLimitList(List pLimitList)
    {
        limitList = pLimitList;
    }

    public List getLimitList()
    {
        return limitList;
    }

	@Override
	public String toString()
	{
		return "ConvertLimitListToMapInput{" +
		"structure='" + structure + '\'' +
		", limitList='" + limitList + '\'' +
		'}';
	}
}
