/*
 * Holds the request for the account-number lookup: a structure field marked Mandatory with the
 * value BASE, and a corporate string.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccoutNoByTenantChannelCorpInput {
	@Mandatory(value="BASE")
	private String structure;
	/**
	 * No Mandatory annotation applies here, so corporate may arrive null or empty.
	 */
	private String corporate;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setCorporate(String corporate) {
		this.corporate = corporate;
	}
	public String getCorporate() {
		return corporate;
	}
	@Override
	public String toString() {
		return "GetAccoutNoByTenantChannelCorpInput{" + 
			"structure='" + structure + "'" +
			", corporate='" + corporate + "'" +
		"}";
	}
}
