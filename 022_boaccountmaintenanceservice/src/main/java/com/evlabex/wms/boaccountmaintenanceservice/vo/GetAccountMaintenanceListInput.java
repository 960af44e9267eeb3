/*
 * Carries a paged list request: a structure string, session and customer filters, a page number
 * and size, three channel-tenant collections and a channel code. Only structure, channelTenantMap,
 * channelTenantList and channelTenantIdList carry @Mandatory("BASE"), and the other seven fields
 * are unannotated. Each field has a plain setter and getter with no checks, and toString prints
 * all eleven in declaration order.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetAccountMaintenanceListInput {
	/** Field Structure */
	@Mandatory("BASE")
	private String structure;
	/** Field TenantSession */
	private String tenantSession;
	/** Field ChannelSession */
	private String channelSession;
	/** Field CustomerId */
	private String customerId;
	/** Field CustomerName */
	private String customerName;
	/** Field CurrentPage */
	private Integer currentPage;
	/** Field PageSize */
	private Integer pageSize;
	/** Field ChannelTenantMap */
	@Mandatory("BASE")
	private Map channelTenantMap;
	/** Field ChannelTenantList */
	@Mandatory("BASE")
	private List channelTenantList;
	/** Field ChannelTenantIdList */
	@Mandatory("BASE")
	private List channelTenantIdList;
	/** Field ChannelCode */
	private String channelCode;

	public void setStructure(String value) {
		structure = value;
	}

	public String getStructure() {
		return structure;
	}

	public void setTenantSession(String value) {
		tenantSession = value;
	}

	public String getTenantSession() {
		return tenantSession;
	}

	public void setChannelSession(String value) {
		channelSession = value;
	}

	public String getChannelSession() {
		return channelSession;
	}

	public void setCustomerId(String value) {
		customerId = value;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerName(String value) {
		customerName = value;
	}

	public String getCustomerName() {
		return customerName;
	}

	/**
	 * If no page was set, getCurrentPage returns null, and assigning that result to an int at the
	 * caller throws NullPointerException.
	 */
	public void setCurrentPage(Integer value) {
		currentPage = value;
	}

	public Integer getCurrentPage() {
		return currentPage;
	}

	public void setPageSize(Integer value) {
		pageSize = value;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setChannelTenantMap(Map value) {
		channelTenantMap = value;
	}

	public Map getChannelTenantMap() {
		return channelTenantMap;
	}

	public void setChannelTenantList(List value) {
		channelTenantList = value;
	}

	public List getChannelTenantList() {
		return channelTenantList;
	}

	public void setChannelTenantIdList(List value) {
		channelTenantIdList = value;
	}

	public List getChannelTenantIdList() {
		return channelTenantIdList;
	}

	public void setChannelCode(String value) {
		channelCode = value;
	}

	public String getChannelCode() {
		return channelCode;
	}

	/**
	 * The Integer fields print inside quotes too, for example currentPage='2' and pageSize='null'
	 * when pageSize is unset.
	 */
	public String toString() {
		return "GetAccountMaintenanceListInput{" + "structure='" + structure + "'" + ", tenantSession='" + tenantSession
				+ "'" + ", channelSession='" + channelSession + "'" + ", customerId='" + customerId + "'"
				+ ", customerName='" + customerName + "'" + ", currentPage='" + currentPage + "'" + ", pageSize='"
				+ pageSize + "'" + ", channelTenantMap='" + channelTenantMap + "'" + ", channelTenantList='"
				+ channelTenantList + "'" + ", channelTenantIdList='" + channelTenantIdList + "'" + ", channelCode='"
				+ channelCode + "'" + "}";
	}
}
