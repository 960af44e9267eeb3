/*
 * Carries a request to filter a list of channel-tenant entries by a list of channels and one
 * tenant. It holds both raw lists, the tenant string and the structure string. No filtering
 * happens in this class, which only stores and returns the values.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetFilteredChannelTenantByChannelListAndTenantInput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	public void setChannelTenantList( List channelTenantList ) {
		this.channelTenantList = channelTenantList;
	}

	public List getChannelTenantList(){
		return channelTenantList;
	}

	public void setChannelList( List channelList ) {
		this.channelList = channelList;
	}

	public List getChannelList(){
		return channelList;
	}

	public void setTenant( String tenant ) {
		this.tenant = tenant;
	}

	public String getTenant(){
		return tenant;
	}


	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetFilteredChannelTenantByChannelListAndTenantInput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", channelTenantList='").append( channelTenantList ).append("'");
		sb.append(", channelList='").append( channelList ).append("'");
		sb.append(", tenant='").append( tenant ).append("'");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Only structure has Mandatory BASE; the two lists and tenant are unmarked and may each stay
	 * null.
	 */
	@Mandatory("BASE")
	private String structure;

	/**
	 * Both lists are raw, so the element types of entries and channels are not checked by the
	 * compiler.
	 */
	private List channelTenantList;
	private List channelList;
	private String tenant;
}
