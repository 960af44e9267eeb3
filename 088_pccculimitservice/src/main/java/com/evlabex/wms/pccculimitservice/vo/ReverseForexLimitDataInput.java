/*
 * Holds the request for reverseForexLimitData: a structure string, a raw bankForexLimitMap and a
 * channelTenantId, all three annotated @Mandatory("BASE").
 */
package com.evlabex.wms.pccculimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ReverseForexLimitDataInput {
	@Mandatory("BASE")
	private String structure;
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
		// Stores the caller's Map reference as is, so later changes the caller makes to that map
		// show through getBankForexLimitMap.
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
		// Each value is wrapped in single quotes, so an unset field prints as 'null' and the map
		// prints through its own toString.
		return "ReverseForexLimitDataInput{" + "structure='" + structure + '\'' + ", bankForexLimitMap='" + bankForexLimitMap + '\'' + ", channelTenantId='" + channelTenantId + '\'' + '}';
	}

}
