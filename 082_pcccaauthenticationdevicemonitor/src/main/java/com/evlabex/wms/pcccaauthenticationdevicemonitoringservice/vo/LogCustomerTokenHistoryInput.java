/*
 * Carries one token history entry to be logged: the Mandatory structure text, the device serial
 * number and type, its status, the activity type and date, the channel, the corporate id, and both
 * the assignee and the acting user. Every field is a plain property with a getter and a setter and
 * starts null. toString prints all thirteen fields, including user ids and names, in declaration
 * order.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class LogCustomerTokenHistoryInput 
{
	@Mandatory("BASE")
	private String structure;
	private String serialNumber;        
	/**
	 * activityBy sits beside the separate activity_by_user_nm and activity_by_user_id fields; the
	 * three are independent, and nothing here keeps them in step.
	 */
	private String activityBy;        
	private String activityType;        
	private String channel;        
	/**
	 * The asignee spelling is part of the property names, so getAsigneeUserName and
	 * setAsigneeUserName must be spelled this way wherever they are called or bound by name.
	 */
	private String asigneeUserName;        
	private String tokenStatus;        
	/**
	 * Boxed Long, the only field here that is not a String; it may be null, and this class sets no
	 * unit for it.
	 */
	private Long activityDate;        
	private String tokenType;        
	private String corpId;        
	private String asigneeUserId;        
	/**
	 * The underscore names give the accessors getActivity_by_user_nm and setActivity_by_user_nm,
	 * so any binding by bean property name sees activity_by_user_nm rather than a camel-case form.
	 */
	private String activity_by_user_nm;        
	private String activity_by_user_id;

	public void setStructure( String structure ) 
	{
		this.structure = structure;
	}

	public String getStructure() 
	{
		return structure;
	}

	public void setSerialNumber( String serialNumber ) 
	{
		this.serialNumber = serialNumber;
	}

	public String getSerialNumber() 
	{
		return serialNumber;
	}

	public void setActivityBy( String activityBy ) 
	{
		this.activityBy = activityBy;
	}

	public String getActivityBy() 
	{
		return activityBy;
	}

	public void setActivityType( String activityType ) 
	{
		this.activityType = activityType;
	}

	public String getActivityType() 
	{
		return activityType;
	}

	public void setChannel( String channel ) 
	{
		this.channel = channel;
	}

	public String getChannel() 
	{
		return channel;
	}

	public void setAsigneeUserName( String asigneeUserName ) 
	{
		this.asigneeUserName = asigneeUserName;
	}

	public String getAsigneeUserName() 
	{
		return asigneeUserName;
	}

	public void setTokenStatus( String tokenStatus ) 
	{
		this.tokenStatus = tokenStatus;
	}

	public String getTokenStatus() 
	{
		return tokenStatus;
	}

	public void setActivityDate( Long activityDate ) 
	{
		this.activityDate = activityDate;
	}

	public Long getActivityDate() 
	{
		return activityDate;
	}

	public void setTokenType( String tokenType ) 
	{
		this.tokenType = tokenType;
	}

	public String getTokenType() 
	{
		return tokenType;
	}

	public void setCorpId( String corpId ) 
	{
		this.corpId = corpId;
	}

	public String getCorpId() 
	{
		return corpId;
	}

	public void setAsigneeUserId( String asigneeUserId ) 
	{
		this.asigneeUserId = asigneeUserId;
	}

	public String getAsigneeUserId() 
	{
		return asigneeUserId;
	}

	public void setActivity_by_user_nm( String activity_by_user_nm ) 
	{
		this.activity_by_user_nm = activity_by_user_nm;
	}

	public String getActivity_by_user_nm() 
	{
		return activity_by_user_nm;
	}

	public void setActivity_by_user_id( String activity_by_user_id ) 
	{
		this.activity_by_user_id = activity_by_user_id;
	}

	public String getActivity_by_user_id() 
	{
		return activity_by_user_id;
	}

	@Override
	public String toString() 
	{
		// activityDate prints as its number in quotes, for example activityDate='5', and null
		// fields print as null.
		return "LogCustomerTokenHistoryInput{" + 
					"structure='" + structure + "', " + 
					"serialNumber='" + serialNumber + "', " + 
					"activityBy='" + activityBy + "', " + 
					"activityType='" + activityType + "', " + 
					"channel='" + channel + "', " + 
					"asigneeUserName='" + asigneeUserName + "', " + 
					"tokenStatus='" + tokenStatus + "', " + 
					"activityDate='" + activityDate + "', " + 
					"tokenType='" + tokenType + "', " + 
					"corpId='" + corpId + "', " + 
					"asigneeUserId='" + asigneeUserId + "', " + 
					"activity_by_user_nm='" + activity_by_user_nm + "', " + 
					"activity_by_user_id='" + activity_by_user_id + "'}";
	}
	
	
}
