/*
 * Carries the filters and paging for a detail query on a user's authentication devices. It holds
 * the Mandatory structure text, the page numbers, user and customer ids, a channel code, a raw
 * tenant code list and two filter values that are each passed as a single string. Fields are plain
 * storage that stays null until set, and the setters keep the given references. toString lists
 * every field in declaration order.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserAuthDeviceMaintenanceDetailInput 
{
	@Mandatory("BASE")
	private String structure;
	/**
	 * Boxed Integers, so an unset page or page size stays null rather than zero; here currentPage
	 * is declared before pageSize, the reverse of the monitoring input.
	 */
	private Integer currentPage;        
	private Integer pageSize;        
	private String userId;        
	private String userName;        
	private String customerId;        
	private String channelCode;        
	/**
	 * Raw List; the compiler does not check the element type.
	 */
	private List tenantCodeList;        
	/**
	 * Each filter is held as one String, not a list, and this class does not split or parse it.
	 */
	private String tokenTypesStr;
	private String authStatusStr;

	public void setStructure( String structure ) 
	{
		this.structure = structure;
	}

	public String getStructure() 
	{
		return structure;
	}

	public void setCurrentPage( Integer currentPage ) 
	{
		this.currentPage = currentPage;
	}

	public Integer getCurrentPage() 
	{
		return currentPage;
	}

	public void setPageSize( Integer pageSize ) 
	{
		this.pageSize = pageSize;
	}

	public Integer getPageSize() 
	{
		return pageSize;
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

	public void setCustomerId( String customerId ) 
	{
		this.customerId = customerId;
	}

	public String getCustomerId() 
	{
		return customerId;
	}

	public void setChannelCode( String channelCode ) 
	{
		this.channelCode = channelCode;
	}

	public String getChannelCode() 
	{
		return channelCode;
	}

	public void setTenantCodeList( List tenantCodeList ) 
	{
		this.tenantCodeList = tenantCodeList;
	}

	public List getTenantCodeList() 
	{
		return tenantCodeList;
	}

	public void setTokenTypesStr( String tokenTypesStr ) 
	{
		this.tokenTypesStr = tokenTypesStr;
	}

	public String getTokenTypesStr() 
	{
		return tokenTypesStr;
	}

	public void setAuthStatusStr( String authStatusStr ) 
	{
		this.authStatusStr = authStatusStr;
	}

	public String getAuthStatusStr() 
	{
		return authStatusStr;
	}

	@Override
	public String toString() 
	{
		return "GetUserAuthDeviceMaintenanceDetailInput{" + 
					"structure='" + structure + "', " + 
					"currentPage='" + currentPage + "', " + 
					"pageSize='" + pageSize + "', " + 
					"userId='" + userId + "', " + 
					"userName='" + userName + "', " + 
					"customerId='" + customerId + "', " + 
					"channelCode='" + channelCode + "', " + 
					"tenantCodeList='" + tenantCodeList + "', " + 
					"tokenTypesStr='" + tokenTypesStr + "', " + 
					"authStatusStr='" + authStatusStr + "'}";
	}
}
