/*
 * Carries a request for a currency drop list keyed by a list of channel-tenant ids, paired with
 * the structure string.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCurrencyDropListByChannelTenantIdInput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	public void setChannelTenantIdList( List channelTenantIdList ) {
		this.channelTenantIdList = channelTenantIdList;
	}

	public List getChannelTenantIdList(){
		return channelTenantIdList;
	}


	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetCurrencyDropListByChannelTenantIdInput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", channelTenantIdList='").append( channelTenantIdList ).append("'");
		sb.append("}");
		return sb.toString();
	}

	@Mandatory("BASE")
	private String structure;

	/**
	 * Both fields here carry Mandatory BASE, unlike most inputs beside it. The list is raw, so the
	 * type of each id is not checked by the compiler.
	 */
	@Mandatory("BASE")
	private List channelTenantIdList;
}
