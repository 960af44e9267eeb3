/*
 * Input holder with a mandatory structure string and one raw list of service hours. The setter
 * keeps the caller's list object rather than a copy.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertServiceHourListToMapInput
{
	@Mandatory("BASE") private String structure;
	/**
	 * Raw List. Nothing here checks the element type or whether the list is empty.
	 */
	private List serviceHourList;

	public ConvertServiceHourListToMapInput()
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

    public void setServiceHourList(List pServiceHourList)
    {
        serviceHourList = pServiceHourList;
    }

    public List getServiceHourList()
    {
        return serviceHourList;
    }

	@Override
	public String toString()
	{
		return "ConvertServiceHourListToMapInput{" +
		"structure='" + structure + '\'' +
		", serviceHourList='" + serviceHourList + '\'' +
		'}';
	}
}
