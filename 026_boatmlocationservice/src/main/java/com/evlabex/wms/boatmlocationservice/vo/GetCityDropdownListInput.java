/*
 * Carries the input for a city dropdown query: a structure string, a list of channel tenant ids
 * and a country code, all three marked @Mandatory in the BASE group.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCityDropdownListInput {
	
    @Mandatory(value = "BASE")
	private String structure;
    /**
     * Raw List, so this class does not fix the type of the ids; each entry reads back as Object
     * and the setter keeps the caller's list.
     */
    @Mandatory(value = "BASE")
	private List channelTenantIdList;
    @Mandatory(value = "BASE")
	private String countryCode;
	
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
	public void setCountryCode(String countryCode){
		this.countryCode = countryCode;
	}
	public String getCountryCode(){
		return this.countryCode;
	}

	public String toString() 
	{
		return "GetCityDropdownListInput{" + 
		"structure='" + structure + "'" + 
		", channelTenantIdList='" + channelTenantIdList + "'" + 
		", countryCode='" + countryCode + "'" + 
		'}';
	}

}
