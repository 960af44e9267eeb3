/*
 * Holds the request for removing tenants from a user's group channel: a mandatory structure name,
 * a raw channel-to-tenant map, a raw list of tenants to delete and the user id. The map and the
 * list are stored by reference, and their element types are unchecked.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * Description : DeleteUserGroupChannelTenant用VO
 * @param  structure 構造名
 */
@VO
public class DeleteUserGroupChannelTenantInput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	@Mandatory("BASE")
	private String structure;
    
	public void setChannelTenantMap(Map channelTenantMap) {
		this.channelTenantMap = channelTenantMap;
	}

	public Map getChannelTenantMap() {
		return channelTenantMap;
	}
	
    private Map channelTenantMap ;
    
	public void setDeleteTenantList(List deleteTenantList) {
		this.deleteTenantList = deleteTenantList;
	}

	public List getDeleteTenantList() {
		return deleteTenantList;
	}
	
    /**
     * Nothing here checks that the entries of this list also appear in channelTenantMap.
     */
    private List deleteTenantList ;
    
	public void setPccUserId(String pccUserId) {
		this.pccUserId = pccUserId;
	}

	public String getPccUserId() {
		return pccUserId;
	}
	
    /**
     * Plain string with no format check, and null is accepted.
     */
    private String pccUserId ;
    @Override
	public String toString() {
		return "DeleteUserGroupChannelTenantInput{" +
				"structure='" + structure + '\'' +
				", channelTenantMap='" + channelTenantMap + '\'' +
				", deleteTenantList='" + deleteTenantList + '\'' +
				", pccUserId='" + pccUserId + '\'' +
				'}';
	}
}
