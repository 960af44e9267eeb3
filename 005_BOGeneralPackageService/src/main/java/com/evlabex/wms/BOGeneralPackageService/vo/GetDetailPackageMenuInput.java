/*
 * Request bean for package menu details: a structure value, a code and a raw list of channel
 * tenant ids. Each field is null until its setter runs, and the setters accept any value.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageMenuInput {
	
	@Mandatory("BASE")
	private String structure;
	
	private String code;
	/**
	 * This is a raw List whose element type goes unchecked, and the setter keeps the caller's list
	 * object.
	 */
	private List channelTenantIdList;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	public String getCode() {
		return code;
	}
	
	public void setChannelTenantIdList(List channelTenantIdList) {
		this.channelTenantIdList = channelTenantIdList;
	}
	public List getChannelTenantIdList() {
		return channelTenantIdList;
	}
	
	@Override
	public String toString() {
		// If only structure is set to S, the result is GetDetailPackageMenuInput{structure='S',
		// code='null', channelTenantIdList='null'}.
		String toString = "GetDetailPackageMenuInput{" + 
			"structure='" + structure + '\'' + 
			", code='" + code + '\'' +
			", channelTenantIdList='" + channelTenantIdList + '\'' + 
			'}';
		return toString;
	}

}
