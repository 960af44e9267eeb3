/*
 * Carries a structure string and a raw list of channel-tenant entries as an input value object,
 * read and written only through paired accessors, with toString rendering both fields as quoted
 * text.
 */
package com.evlabex.wms.displayhelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AppendChannelTenantNameInput {

	/**
	 * Both fields carry the framework's Mandatory marker under the "BASE" group.
	 */
	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private List channelTenantList;
/*
 * Getters and setters
 */
	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}	
	public void setChannelTenantList(List channelTenantList){
		this.channelTenantList = channelTenantList;
	}

	public List getChannelTenantList(){
		return channelTenantList;
	}	

	@Override
	public String toString() {
		return 
			"AppendChannelTenantNameInput{"
			+ "structure='" + structure + "', channelTenantList='" + channelTenantList	+ "'}";
	}
	
}
