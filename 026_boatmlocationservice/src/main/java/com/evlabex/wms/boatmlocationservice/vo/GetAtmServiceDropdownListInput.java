/*
 * Carries the input for building an ATM service dropdown: a structure string, two channel tenant
 * lists, a channel tenant map and a tenant code list. Four fields are marked @Mandatory in the
 * BASE group, but tenantCodeList is not. All collections are raw types, so their entries come back
 * as Object.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetAtmServiceDropdownListInput {
	
    @Mandatory(value = "BASE")
	private String structure;
    @Mandatory(value = "BASE")
	private List channelTenantList;
    @Mandatory(value = "BASE")
	private List channelTenantIdList;
    @Mandatory(value = "BASE")
	private Map channelTenantMap;
	/**
	 * Unmarked, unlike the four fields above it, and it stays null unless setTenantCodeList is
	 * called, so a reader should check for null before iterating.
	 */
	private List tenantCodeList;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}
	public void setChannelTenantList(List channelTenantList){
		this.channelTenantList = channelTenantList;
	}
	public List getChannelTenantList(){
		return this.channelTenantList;
	}
	public void setChannelTenantIdList(List channelTenantIdList){
		this.channelTenantIdList = channelTenantIdList;
	}
	public List getChannelTenantIdList(){
		return this.channelTenantIdList;
	}
	public void setChannelTenantMap(Map channelTenantMap){
		this.channelTenantMap = channelTenantMap;
	}
	public Map getChannelTenantMap(){
		return this.channelTenantMap;
	}
	public void setTenantCodeList(List tenantCodeList){
		this.tenantCodeList = tenantCodeList;
	}
	public List getTenantCodeList(){
		return this.tenantCodeList;
	}

	public String toString() 
	{
		return "GetAtmServiceDropdownListInput{" + 
		"structure='" + structure + "'" + 
		", channelTenantList='" + channelTenantList + "'" + 
		", channelTenantIdList='" + channelTenantIdList + "'" + 
		", channelTenantMap='" + channelTenantMap + "'" + 
		", tenantCodeList='" + tenantCodeList + "'" + 
		'}';
	}

}
