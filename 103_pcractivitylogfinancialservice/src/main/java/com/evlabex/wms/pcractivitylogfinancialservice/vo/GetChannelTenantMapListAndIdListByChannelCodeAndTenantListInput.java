package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput {

	@Mandatory("BASE")
	private String structure;

	@Mandatory("BASE")
	private Map channelTenantMap;

	@Mandatory("BASE")
	private List channelTenantList;

	@Mandatory("BASE")
	private String channelCode;

	@Mandatory("BASE")
	private List tenantCodeList;

	/**
	 * @param structure
	 *            the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}

	/**
	 * @param channelTenantMap
	 *            the channelTenantMap to set
	 */
	public void setChannelTenantMap(Map channelTenantMap) {
		this.channelTenantMap = channelTenantMap;
	}

	/**
	 * @return the channelTenantMap
	 */
	public Map getChannelTenantMap() {
		return channelTenantMap;
	}

	/**
	 * @param channelTenantList
	 *            the channelTenantList to set
	 */
	public void setChannelTenantList(List channelTenantList) {
		this.channelTenantList = channelTenantList;
	}

	/**
	 * @return the channelTenantList
	 */
	public List getChannelTenantList() {
		return channelTenantList;
	}

	/**
	 * @param channelCode
	 *            the channelCode to set
	 */
	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	/**
	 * @return the channelCode
	 */
	public String getChannelCode() {
		return channelCode;
	}

	/**
	 * @param tenantCodeList
	 *            the tenantCodeList to set
	 */
	public void setTenantCodeList(List tenantCodeList) {
		this.tenantCodeList = tenantCodeList;
	}

	/**
	 * @return the tenantCodeList
	 */
	public List getTenantCodeList() {
		return tenantCodeList;
	}

	@Override
	public String toString() {
		// Every collection prints in full, and a null one shows as 'null'.
		return "GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput{" + "structure='" + structure + "'"
				+ ", channelTenantMap='" + channelTenantMap + "'" + ", channelTenantList='" + channelTenantList + "'"
				+ ", channelCode='" + channelCode + "'" + ", tenantCodeList='" + tenantCodeList + "'" + '}';
	}

}
