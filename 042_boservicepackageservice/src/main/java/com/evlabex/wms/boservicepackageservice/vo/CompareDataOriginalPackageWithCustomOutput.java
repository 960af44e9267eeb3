/*
 * Holds the result of a call: a structure string, a status and message pair, and five new lists
 * for fin charges, non-fin charges, charge schedules, service hours and package limits. No field
 * is marked @Mandatory, so an instance may be returned with any of them null. Setters keep the
 * caller's reference and getters hand it back unchanged.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CompareDataOriginalPackageWithCustomOutput
{
	private String structure;
	/**
	 * The status is kept as a String rather than a boolean, so readers must compare text. It is
	 * null until setIsSuccess is called.
	 */
	private String isSuccess;
	private String message;
	/**
	 * Raw List. The setter stores the list object itself, so later changes made through another
	 * reference to it also show up here.
	 */
	private List newChargeFinList;
	private List newChargeNonFinList;
	private List newChargeScheduleList;
	private List newServiceHourList;
	private List newPackageLimitList;

	public CompareDataOriginalPackageWithCustomOutput()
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

    public void setNewChargeFinList(List pNewChargeFinList)
    {
        newChargeFinList = pNewChargeFinList;
    }

    public List getNewChargeFinList()
    {
        return newChargeFinList;
    }

    public void setNewChargeNonFinList(List pNewChargeNonFinList)
    {
        newChargeNonFinList = pNewChargeNonFinList;
    }

    public List getNewChargeNonFinList()
    {
        return newChargeNonFinList;
    }

    public void setNewChargeScheduleList(List pNewChargeScheduleList)
    {
        newChargeScheduleList = pNewChargeScheduleList;
    }

    public List getNewChargeScheduleList()
    {
        return newChargeScheduleList;
    }

    public void setNewServiceHourList(List pNewServiceHourList)
    {
        newServiceHourList = pNewServiceHourList;
    }

    public List getNewServiceHourList()
    {
        return newServiceHourList;
    }

    public void setNewPackageLimitList(List pNewPackageLimitList)
    {
        newPackageLimitList = pNewPackageLimitList;
    }

    public List getNewPackageLimitList()
    {
        return newPackageLimitList;
    }

	@Override
	public String toString()
	{
		// Uses the same quoting as the input type: isSuccess and message also appear inside single
		// quotes, and an unset field shows as 'null'.
		return "CompareDataOriginalPackageWithCustomOutput{" +
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		", newChargeFinList='" + newChargeFinList + '\'' +
		", newChargeNonFinList='" + newChargeNonFinList + '\'' +
		", newChargeScheduleList='" + newChargeScheduleList + '\'' +
		", newServiceHourList='" + newServiceHourList + '\'' +
		", newPackageLimitList='" + newPackageLimitList + '\'' +
		'}';
	}
}
