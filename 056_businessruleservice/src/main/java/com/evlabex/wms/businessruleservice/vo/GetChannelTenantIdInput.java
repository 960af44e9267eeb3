/*
 * Holds the request for a channel-tenant lookup: a structure string, a channel-type map and a
 * tenant list, each marked @Mandatory with the value BASE. Setters store the caller's references
 * directly and getters return those same objects, so later edits to the map or list show through
 * here.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/** 
 * Script to define VO GetChannelTenantIdInput
 */

@VO

public class GetChannelTenantIdInput {

	@Mandatory(value = "BASE")
	private String structure;
	@Mandatory(value = "BASE")
	private Map channelType;
	@Mandatory(value = "BASE")
	private List listTenant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelType(Map channelType) {
        this.channelType = channelType;
    }

    public Map getChannelType() {
        return channelType;
    }

    public void setListTenant(List listTenant) {
        this.listTenant = listTenant;
    }

    public List getListTenant() {
        return listTenant;
    }

	/**
	 * Each value is wrapped in single quotes, so a null field prints as 'null' rather than being
	 * left out.
	 */
	@Override
	public String toString() {
		return "GetChannelTenantIdInput{" +
			"structure='" + structure + '\'' +
			", channelType='" + channelType + '\'' +
			", listTenant='" + listTenant + '\'' +
			'}';
	}
}
