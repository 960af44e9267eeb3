/*
 * Holds the request for a channel code check: a structure string, the channel code, and a list of
 * channel tenants. Fields are set and read only through plain accessors, and toString renders each
 * one in quotes.
 */
package com.evlabex.wms.boaccessvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateChannelCodeInput {
	@Mandatory("BASE")
	private String structure;
	private String channelCode;
	/**
	 * Raw List, so any element type is accepted and callers must cast what they read.
	 */
	private List channelTenantList;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setChannelCode(String channelCode){
		this.channelCode = channelCode;
	}
	
	public String getChannelCode(){
		return this.channelCode;
	}
	
	public void setChannelTenantList(List channelTenantList){
		this.channelTenantList = channelTenantList;
	}
	
	public List getChannelTenantList(){
		return this.channelTenantList;
	}
	
	@Override
	public String toString(){
		return "ValidateChannelCodeInput{" +
				"structure='" + structure + '\'' +
				", channelCode='" + channelCode + '\'' +
				", channelTenantList='" + channelTenantList + '\'' +
				'}';
	}
}
