/*
 * Request object with a structure string and a channel-tenant list, both annotated Mandatory in
 * group BASE; its fields are read and written only through accessors.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetMapOfUserChannelTenantInput {
    
    @Mandatory("BASE")
    private String structure;    
    /**
     * Raw List: nothing here checks its element type or emptiness, and the setter keeps the
     * caller's instance.
     */
    @Mandatory("BASE")
    private List channelTenantList;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}	
	public void setChannelTenantList(List channelTenantList) {
		this.channelTenantList = channelTenantList;
	}
	public List getChannelTenantList() {
		return channelTenantList;
	}
		
	public String toString () {
		return "GetMapOfUserChannelTenantInput{" +
			"structure='" + structure + "'" + 
			", channelTenantList='" + channelTenantList + "'" +						
			"}";
	} 
    
}
