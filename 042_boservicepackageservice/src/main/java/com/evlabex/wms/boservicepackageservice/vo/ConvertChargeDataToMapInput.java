/*
 * Input holder with a structure string marked @Mandatory("BASE") and one raw list of charges.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertChargeDataToMapInput
{
	@Mandatory("BASE") private String structure;
	/**
	 * Raw List kept by reference. Both an empty list and null are stored as given, because the
	 * setter does no checking.
	 */
	private List chargeList;

	public ConvertChargeDataToMapInput()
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

    public void setChargeList(List pChargeList)
    {
        chargeList = pChargeList;
    }

    public List getChargeList()
    {
        return chargeList;
    }

	@Override
	public String toString()
	{
		return "ConvertChargeDataToMapInput{" +
		"structure='" + structure + '\'' +
		", chargeList='" + chargeList + '\'' +
		'}';
	}
}
