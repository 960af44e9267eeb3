/*
 * Carries the input for a country dropdown query: a structure string, the channel tenant ids and
 * the channel tenants as two separate raw lists, and a single tenant code. Only the first three
 * are marked @Mandatory in the BASE group.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCountryDropdownListInput {
	
    @Mandatory(value = "BASE")
	private String structure;
    @Mandatory(value = "BASE")
	private List channelTenantIdList;	
    @Mandatory(value = "BASE")
	private List channelTenantList;
	/**
	 * The only unmarked field here. It holds a single code, unlike the tenant code list in the ATM
	 * service dropdown input, and it stays null unless its setter is called.
	 */
	private String tenantCode;
		
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}
	public void setChannelTenantIdList(List channelTenantIdList){
		this.channelTenantIdList = channelTenantIdList;
	}
	public List getChannelTenantIdList(){
		return this.channelTenantIdList;
	}
	public void setChannelTenantList(List channelTenantList){
		this.channelTenantList = channelTenantList;
	}
	public List getChannelTenantList(){
		return this.channelTenantList;
	}
	public void setTenantCode(String tenantCode){
		this.tenantCode = tenantCode;
	}
	public String getTenantCode(){
		return this.tenantCode;
	}

	public String toString() 
	{
		return "GetCountryDropdownListInput{" + 
		"structure='" + structure + "'" + 
		", channelTenantIdList='" + channelTenantIdList + "'" + 
		", channelTenantList='" + channelTenantList + "'" + 
		", tenantCode='" + tenantCode + "'" + 
		'}';
	}

}
