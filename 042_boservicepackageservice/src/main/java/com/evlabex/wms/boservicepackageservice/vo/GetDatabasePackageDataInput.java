/*
 * Carries the lookup key for stored package data: a Mandatory structure value, a code and a raw
 * list of channel tenant ids, with one-line accessors.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDatabasePackageDataInput {

	@Mandatory("BASE")
	private String structure;
	private String code;
	/**
	 * Raw list passed by reference; both null and empty are stored unchanged.
	 */
	private List channelTenantIdList;

	public void setStructure(String structure) { this.structure = structure; }

	public String getStructure() { return structure; }

	public void setCode(String code) { this.code = code; }

	public String getCode() { return code; }

	public void setChannelTenantIdList(List channelTenantIdList) { this.channelTenantIdList = channelTenantIdList; }

	public List getChannelTenantIdList() { return channelTenantIdList; }

	public String toString() {
		return "GetDatabasePackageDataInput{" + "structure='" + this.structure + '\'' +
				", code='" + this.code + '\'' +
				", channelTenantIdList='" + this.channelTenantIdList + '\'' +
				'}';
	}
}
