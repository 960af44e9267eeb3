/*
 * Holds the request for updateAndValidateForexLimitData: structure, a raw bankForexLimitMap and
 * channelTenantId, each annotated @Mandatory("BASE"); it has the same fields as
 * ReverseForexLimitDataInput.
 */
package com.evlabex.wms.pccculimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateAndValidateForexLimitDataInput {
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw Map type, so keys and values are untyped Objects, and the setter keeps the caller's
	 * reference rather than a copy.
	 */
	@Mandatory("BASE")
	private Map bankForexLimitMap;
	@Mandatory("BASE")
	private String channelTenantId;

	/**
	 * @param structure "structure" field
	 */
	public void setStructure(String structure) {
		this.structure=structure;
	}

	/**
	 * @return "structure" field
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * @param bankForexLimitMap "bankForexLimitMap" field
	 */
	public void setBankForexLimitMap(Map bankForexLimitMap) {
		this.bankForexLimitMap=bankForexLimitMap;
	}

	/**
	 * @return "bankForexLimitMap" field
	 */
	public Map getBankForexLimitMap() {
		return this.bankForexLimitMap;
	}

	/**
	 * @param channelTenantId "channelTenantId" field
	 */
	public void setChannelTenantId(String channelTenantId) {
		this.channelTenantId=channelTenantId;
	}

	/**
	 * @return "channelTenantId" field
	 */
	public String getChannelTenantId() {
		return this.channelTenantId;
	}

	@Override
	public String toString() {
		// Unset fields print as 'null' in quotes, and the map prints its entries through its own
		// toString.
		return "UpdateAndValidateForexLimitDataInput{" + "structure='" + structure + '\'' + ", bankForexLimitMap='" + bankForexLimitMap + '\'' + ", channelTenantId='" + channelTenantId + '\'' + '}';
	}

}
