/*
 * Holds a request for service menus by channel and tenant: a structure string, a channel string
 * and a raw List of tenant ids, each set and read through plain accessors.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetServiceMenuChannelTenantInput{
	
	/**
	 * Only structure carries the Mandatory annotation with value BASE, so channel and tenantIdList
	 * may stay null.
	 */
	@Mandatory(value = "BASE")
	private String structure;
	
	private String channel;
	
	private List tenantIdList;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	public void setChannel(String channel){
		this.channel = channel;
	}
	
	public String getChannel(){
		return this.channel;
	}
	/**
	 * Stores the caller's List reference itself, not a copy, so later edits to that list show
	 * through getTenantIdList.
	 */
	public void setTenantIdList(List tenantIdList){
		this.tenantIdList = tenantIdList;
	}
	
	public List getTenantIdList(){
		return this.tenantIdList;
	}
	

	@Override
	public String toString() {
		return "GetServiceMenuChannelTenantInput{" + 
		 "structure='" + structure + '\'' + 
		 ", channel='" + channel + '\'' + 
		 ", tenantIdList='" + tenantIdList + '\'' + 
		 '}';
	}
}
