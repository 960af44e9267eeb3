/*
 * Carries the request parameters for a device monitoring query as a mutable bean: the structure
 * text, user and corporate identifiers, paging numbers, a date format, a channel and several raw
 * lists. Each setter stores the given reference and each getter hands back that same reference. No
 * field is checked, copied or defaulted here, and all of them start as null. toString joins every
 * field into one line of text.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAuthenticationDeviceMonitoringInput 
{
	/**
	 * The only field marked Mandatory, with the group value "BASE"; the other fields carry no such
	 * marker.
	 */
	@Mandatory("BASE")
	private String structure;	
	/**
	 * Raw List, so the compiler checks no element type; the code that fills and reads it must
	 * agree on what the elements are.
	 */
	private List channelTenantListSession;        
	private String userId;        
	private String userName;        
	/**
	 * Boxed Integer, so both paging fields can stay null; unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer pageSize;        
	private Integer currentPage;        
	private String dateFormat;        
	private String corpId;        
	private String channel;        
	private List tenantList;        
	private String userIdSession;        
	private List channelList;

	public void setStructure( String structure ) 
	{
		this.structure = structure;
	}

	public String getStructure() 
	{
		return structure;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through this
	 * object.
	 */
	public void setChannelTenantListSession( List channelTenantListSession ) 
	{
		this.channelTenantListSession = channelTenantListSession;
	}

	public List getChannelTenantListSession() 
	{
		return channelTenantListSession;
	}

	public void setUserId( String userId ) 
	{
		this.userId = userId;
	}

	public String getUserId() 
	{
		return userId;
	}

	public void setUserName( String userName ) 
	{
		this.userName = userName;
	}

	public String getUserName() 
	{
		return userName;
	}

	public void setPageSize( Integer pageSize ) 
	{
		this.pageSize = pageSize;
	}

	public Integer getPageSize() 
	{
		return pageSize;
	}

	public void setCurrentPage( Integer currentPage ) 
	{
		this.currentPage = currentPage;
	}

	public Integer getCurrentPage() 
	{
		return currentPage;
	}

	public void setDateFormat( String dateFormat ) 
	{
		this.dateFormat = dateFormat;
	}

	public String getDateFormat() 
	{
		return dateFormat;
	}

	public void setCorpId( String corpId ) 
	{
		this.corpId = corpId;
	}

	public String getCorpId() 
	{
		return corpId;
	}

	public void setChannel( String channel ) 
	{
		this.channel = channel;
	}

	public String getChannel() 
	{
		return channel;
	}

	public void setTenantList( List tenantList ) 
	{
		this.tenantList = tenantList;
	}

	public List getTenantList() 
	{
		return tenantList;
	}

	public void setUserIdSession( String userIdSession ) 
	{
		this.userIdSession = userIdSession;
	}

	public String getUserIdSession() 
	{
		return userIdSession;
	}

	public void setChannelList( List channelList ) 
	{
		this.channelList = channelList;
	}

	public List getChannelList() 
	{
		return channelList;
	}

	@Override
	public String toString() 
	{
		// Null fields print as the text null, and numbers are quoted too, so a pageSize of 20
		// appears as pageSize='20'; lists print through their own toString.
		return "GetAuthenticationDeviceMonitoringInput{" + 
					"structure='" + structure + "', " + 
					"channelTenantListSession='" + channelTenantListSession + "', " + 
					"userId='" + userId + "', " + 
					"userName='" + userName + "', " + 
					"pageSize='" + pageSize + "', " + 
					"currentPage='" + currentPage + "', " + 
					"dateFormat='" + dateFormat + "', " + 
					"corpId='" + corpId + "', " + 
					"channel='" + channel + "', " + 
					"tenantList='" + tenantList + "', " + 
					"userIdSession='" + userIdSession + "', " + 
					"channelList='" + channelList + "'}";
	}
}
