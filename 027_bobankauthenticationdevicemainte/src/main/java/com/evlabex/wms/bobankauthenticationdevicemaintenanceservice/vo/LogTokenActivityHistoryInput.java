/*
 * Collects the details of one token activity history entry next to the structure string: a serial
 * number, who acted, the activity type, the assignee's user name and id, and the token's status
 * and type. Every value is a String stored by reference through its setter, so any numeric id or
 * status must be turned into text before it is set. The class does no validation of its own, and
 * toString lists all eight fields for logs.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class LogTokenActivityHistoryInput
{
	/**
	 * Only structure carries the Mandatory annotation here; the seven activity fields do not, so
	 * any of them may be left null.
	 */
	@Mandatory(value = "BASE")
	private String structure;

	private String serialNumber;

	private String activityBy;

	private String activityType;

	private String assigneeUserName;

	private String tokenStatus;

	private String tokenType;

	/**
	 * The field, its setter and its getter all spell this name asigneeUserId, with one s, while
	 * the user name field has two; anything that matches these fields by name must use each
	 * spelling exactly.
	 */
	private String asigneeUserId;
	
	
	
	
	
	


	public void setStructure(String json)
	{
		structure = json;
	} // setStructure(String)

	public String getStructure()
	{
		return structure;
	} // getStructure()


	public void setSerialNumber(String input)
	{
		serialNumber = input;
	} // setSerialNumber(String)

	public String getSerialNumber()
	{
		return serialNumber;
	} // getSerialNumber()


	public void setActivityBy(String input)
	{
		activityBy = input;
	} // setActivityBy(String)

	public String getActivityBy()
	{
		return activityBy;
	} // getActivityBy()


	public void setActivityType(String input)
	{
		activityType = input;
	} // setActivityType(String)

	public String getActivityType()
	{
		return activityType;
	} // getActivityType()


	public void setAssigneeUserName(String input)
	{
		assigneeUserName = input;
	} // setAssigneeUserName(String)

	public String getAssigneeUserName()
	{
		return assigneeUserName;
	} // getAssigneeUserName()


	public void setTokenStatus(String input)
	{
		tokenStatus = input;
	} // setTokenStatus(String)

	public String getTokenStatus()
	{
		return tokenStatus;
	} // getTokenStatus()


	public void setTokenType(String input)
	{
		tokenType = input;
	} // setTokenType(String)

	public String getTokenType()
	{
		return tokenType;
	} // getTokenType()


	public void setAsigneeUserId(String input)
	{
		asigneeUserId = input;
	} // setAsigneeUserId(String)

	public String getAsigneeUserId()
	{
		return asigneeUserId;
	} // getAsigneeUserId()
	
	

	@Override
    public String toString() {
        return "LogTokenActivityHistoryInput{" +
                "structure='" + structure + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", activityBy='" + activityBy + '\'' +
                ", activityType='" + activityType + '\'' +
                ", assigneeUserName='" + assigneeUserName + '\'' +
                ", tokenStatus='" + tokenStatus + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", asigneeUserId='" + asigneeUserId + '\'' +
                '}';
    }

    
} // class LogTokenActivityHistoryInput
