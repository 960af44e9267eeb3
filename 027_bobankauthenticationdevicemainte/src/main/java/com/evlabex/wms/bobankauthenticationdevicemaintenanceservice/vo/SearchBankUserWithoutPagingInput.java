/*
 * Holds the filter for a bank user search with no paging: a structure string, a list of channel
 * tenant ids, and an optional user name and user id. Structure and the tenant id list carry the
 * Mandatory annotation with the value BASE, while the name and id fields do not.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchBankUserWithoutPagingInput
{
	@Mandatory(value = "BASE")
	private String structure;

	@Mandatory(value = "BASE")
	private List channelTenantIdList;

	private String userName;

	private String userId;
	
	
	
	
	
	
	

	public void setStructure(String json)
	{
		structure = json;
	} // setStructure(String)

	public String getStructure()
	{
		return structure;
	} // getStructure()


	public void setChannelTenantIdList(List input)
	{
		channelTenantIdList = input;
	} // setChannelTenantIdList(List)

	public List getChannelTenantIdList()
	{
		return channelTenantIdList;
	} // getChannelTenantIdList()


	public void setUserName(String input)
	{
		userName = input;
	} // setUserName(String)

	public String getUserName()
	{
		return userName;
	} // getUserName()


	public void setUserId(String input)
	{
		userId = input;
	} // setUserId(String)

	public String getUserId()
	{
		return userId;
	} // getUserId()
	

	@Override
    public String toString() {
        return "SearchBankUserWithoutPagingInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

    
} // class SearchBankUserWithoutPagingInput
