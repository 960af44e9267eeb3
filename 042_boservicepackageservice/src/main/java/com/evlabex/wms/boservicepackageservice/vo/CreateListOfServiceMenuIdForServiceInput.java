/*
 * Input holder with a mandatory structure string and one raw list of services, stored by
 * reference.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateListOfServiceMenuIdForServiceInput
{
	@Mandatory("BASE") private String structure;
	/**
	 * Raw List. The setter does not check for null, emptiness or element type.
	 */
	private List serviceList;

	public CreateListOfServiceMenuIdForServiceInput()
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

    public void setServiceList(List pServiceList)
    {
        serviceList = pServiceList;
    }

    public List getServiceList()
    {
        return serviceList;
    }

	@Override
	public String toString()
	{
		return "CreateListOfServiceMenuIdForServiceInput{" +
		"structure='" + structure + '\'' +
		", serviceList='" + serviceList + '\'' +
		'}';
	}
}
