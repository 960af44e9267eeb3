/*
 * Holds the inputs for one call as plain mutable state: a structure string plus five pairs of a
 * raw list and a raw converted map, one pair each for fin charges, non-fin charges, charge
 * schedules, service hours and package limits. Each setter stores the reference it is given and
 * each getter returns that same reference, so caller and holder share one collection object.
 * Nothing here checks, copies or converts any value. Only toString reads the fields together.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CompareDataOriginalPackageWithCustomInput
{
	@Mandatory("BASE") private String structure;
	/**
	 * Raw Map with no type parameters, so keys and values are unchecked at compile time and a
	 * reader must cast what it gets. The same holds for every Map and List field below.
	 */
	private Map convertedChargeFinMap;
	private Map convertedChargeNonFinMap;
	private Map convertedChargeScheduleMap;
	/**
	 * Each list sits beside a converted map of the same kind, for example chargeFinList with
	 * convertedChargeFinMap. The two are set independently, and nothing keeps them in step.
	 */
	private List chargeFinList;
	private List chargeNonFinList;
	private List chargeScheduleList;
	private List serviceHourList;
	private Map convertedServiceHourMap;
	private Map convertedPackageLimitMap;
	private List packageLimitList;

	/**
	 * Leaves every field null.
	 */
	public CompareDataOriginalPackageWithCustomInput()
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

    public void setConvertedChargeFinMap(Map pConvertedChargeFinMap)
    {
        convertedChargeFinMap = pConvertedChargeFinMap;
    }

    public Map getConvertedChargeFinMap()
    {
        return convertedChargeFinMap;
    }

    public void setConvertedChargeNonFinMap(Map pConvertedChargeNonFinMap)
    {
        convertedChargeNonFinMap = pConvertedChargeNonFinMap;
    }

    public Map getConvertedChargeNonFinMap()
    {
        return convertedChargeNonFinMap;
    }

    public void setConvertedChargeScheduleMap(Map pConvertedChargeScheduleMap)
    {
        convertedChargeScheduleMap = pConvertedChargeScheduleMap;
    }

    public Map getConvertedChargeScheduleMap()
    {
        return convertedChargeScheduleMap;
    }

    public void setChargeFinList(List pChargeFinList)
    {
        chargeFinList = pChargeFinList;
    }

    public List getChargeFinList()
    {
        return chargeFinList;
    }

    public void setChargeNonFinList(List pChargeNonFinList)
    {
        chargeNonFinList = pChargeNonFinList;
    }

    public List getChargeNonFinList()
    {
        return chargeNonFinList;
    }

    public void setChargeScheduleList(List pChargeScheduleList)
    {
        chargeScheduleList = pChargeScheduleList;
    }

    public List getChargeScheduleList()
    {
        return chargeScheduleList;
    }

    public void setServiceHourList(List pServiceHourList)
    {
        serviceHourList = pServiceHourList;
    }

    public List getServiceHourList()
    {
        return serviceHourList;
    }

    public void setConvertedServiceHourMap(Map pConvertedServiceHourMap)
    {
        convertedServiceHourMap = pConvertedServiceHourMap;
    }

    public Map getConvertedServiceHourMap()
    {
        return convertedServiceHourMap;
    }

    public void setConvertedPackageLimitMap(Map pConvertedPackageLimitMap)
    {
        convertedPackageLimitMap = pConvertedPackageLimitMap;
    }

    public Map getConvertedPackageLimitMap()
    {
        return convertedPackageLimitMap;
    }

    public void setPackageLimitList(List pPackageLimitList)
    {
        packageLimitList = pPackageLimitList;
    }

    public List getPackageLimitList()
    {
        return packageLimitList;
    }

	@Override
	public String toString()
	{
		// Every value is wrapped in single quotes whatever its type. A null field prints as
		// 'null', and a collection prints through its own toString, for example chargeFinList='[a,
		// b]' for a standard two-element list.
		return "CompareDataOriginalPackageWithCustomInput{" +
		"structure='" + structure + '\'' +
		", convertedChargeFinMap='" + convertedChargeFinMap + '\'' +
		", convertedChargeNonFinMap='" + convertedChargeNonFinMap + '\'' +
		", convertedChargeScheduleMap='" + convertedChargeScheduleMap + '\'' +
		", chargeFinList='" + chargeFinList + '\'' +
		", chargeNonFinList='" + chargeNonFinList + '\'' +
		", chargeScheduleList='" + chargeScheduleList + '\'' +
		", serviceHourList='" + serviceHourList + '\'' +
		", convertedServiceHourMap='" + convertedServiceHourMap + '\'' +
		", convertedPackageLimitMap='" + convertedPackageLimitMap + '\'' +
		", packageLimitList='" + packageLimitList + '\'' +
		'}';
	}
}
