/*
 * Request bean for package menu schedules: a structure value, a raw list of channel tenant ids and
 * a code. Every field starts null, and the setters store values without checking them.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageMenuScheduleInput {
	
	@Mandatory("BASE")
	private String structure;
	
	/**
	 * This raw List accepts any element type, and the setter keeps the caller's reference rather
	 * than a copy.
	 */
	private List channelTenantIdList;
	private String code;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	
	public void setChannelTenantIdList(List channelTenantIdList) {
		this.channelTenantIdList = channelTenantIdList;
	}
	public List getChannelTenantIdList() {
		return channelTenantIdList;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	public String getCode() {
		return code;
	}
	
	@Override
	public String toString() {
		// With a list holding t1 and nothing else set, the result is
		// GetDetailPackageMenuScheduleInput{structure='null', channelTenantIdList='[t1]',
		// code='null'}.
		String toString = "GetDetailPackageMenuScheduleInput{" + 
			"structure='" + structure + '\'' + 
			", channelTenantIdList='" + channelTenantIdList + '\'' +
			", code='" + code + '\'' + 
			'}';
		return toString;
	}
}
