/*
 * Returns two raw Lists, channelTenantIdList and idList, with the structure and the isSuccess and
 * message status Strings. The two Lists are separate fields, each set and read on its own, so one
 * may be filled while the other stays null.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class  GetChannelTenantIdListOutput {
	private String structure;
	private String isSuccess;
	private String message;
	private List channelTenantIdList;
	/**
	 * Set independently of channelTenantIdList; nothing in this class keeps their sizes or
	 * contents in step.
	 */
	private List idList;
	public void setStructure(String structure) 
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}public void setIsSuccess(String isSuccess) 
	{
		this.isSuccess = isSuccess;
	}
	public String getIsSuccess()
	{
		return isSuccess;
	}public void setMessage(String message) 
	{
		this.message = message;
	}
	public String getMessage()
	{
		return message;
	}public void setChannelTenantIdList(List channelTenantIdList) 
	{
		this.channelTenantIdList = channelTenantIdList;
	}
	public List getChannelTenantIdList()
	{
		return channelTenantIdList;
	}	public void setIdList(List idList) 
	{
		this.idList = idList;
	}
	public List getIdList()
	{
		return idList;
	}
	/**
	 * Prints both Lists quoted, for example idList='[]' for an empty ArrayList.
	 */
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("GetChannelTenantIdListOutput");
		s.append("{structure='").append(structure).append("'");
		s.append(", isSuccess='").append(isSuccess).append("'");
		s.append(", message='").append(message).append("'");
		s.append(", channelTenantIdList='").append(channelTenantIdList).append("'");
		s.append(", idList='").append(idList).append("'");
		s.append("}");
		return s.toString();
	}
}
