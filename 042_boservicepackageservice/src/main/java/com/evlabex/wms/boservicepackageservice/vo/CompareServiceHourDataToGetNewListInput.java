/*
 * Bundles a structure string with two raw maps, one for service package data and one for default
 * package data, as the arguments of one comparison call. Only structure carries
 * @Mandatory("BASE"), and setters store references without copying.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CompareServiceHourDataToGetNewListInput
{
	@Mandatory("BASE") private String structure;
	/**
	 * The two maps are separate fields with no link between them. Either may be null, since
	 * nothing here requires or checks them.
	 */
	private Map servicePackageData;
	private Map defaultPackageData;

	public CompareServiceHourDataToGetNewListInput()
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

    public void setServicePackageData(Map pServicePackageData)
    {
        servicePackageData = pServicePackageData;
    }

    public Map getServicePackageData()
    {
        return servicePackageData;
    }

    public void setDefaultPackageData(Map pDefaultPackageData)
    {
        defaultPackageData = pDefaultPackageData;
    }

    public Map getDefaultPackageData()
    {
        return defaultPackageData;
    }

	@Override
	public String toString()
	{
		return "CompareServiceHourDataToGetNewListInput{" +
		"structure='" + structure + '\'' +
		", servicePackageData='" + servicePackageData + '\'' +
		", defaultPackageData='" + defaultPackageData + '\'' +
		'}';
	}
}
