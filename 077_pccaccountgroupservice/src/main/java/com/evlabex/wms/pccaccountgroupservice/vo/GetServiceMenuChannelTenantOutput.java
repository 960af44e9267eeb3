/*
 * Returns the outcome of a service-menu lookup: structure, isSuccess and message strings plus one
 * raw Map, serviceMenuChannelMap, whose keys and values are typed only as Object.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetServiceMenuChannelTenantOutput{
	
	private String structure;
	
	private String isSuccess;
	
	private String message;
	
	/**
	 * Declared as a raw Map, so any key or value type compiles here and readers must cast entries
	 * themselves.
	 */
	private Map serviceMenuChannelMap;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess(){
		return this.isSuccess;
	}
	public void setMessage(String message){
		this.message = message;
	}
	
	public String getMessage(){
		return this.message;
	}
	public void setServiceMenuChannelMap(Map serviceMenuChannelMap){
		this.serviceMenuChannelMap = serviceMenuChannelMap;
	}
	
	public Map getServiceMenuChannelMap(){
		return this.serviceMenuChannelMap;
	}
	

	/**
	 * Quotes every field, so a null map prints as serviceMenuChannelMap='null' rather than being
	 * left out.
	 */
	@Override
	public String toString() {
		return "GetServiceMenuChannelTenantOutput{" + 
		 "structure='" + structure + '\'' + 
		 ", isSuccess='" + isSuccess + '\'' + 
		 ", message='" + message + '\'' + 
		 ", serviceMenuChannelMap='" + serviceMenuChannelMap + '\'' + 
		 '}';
	}
}
