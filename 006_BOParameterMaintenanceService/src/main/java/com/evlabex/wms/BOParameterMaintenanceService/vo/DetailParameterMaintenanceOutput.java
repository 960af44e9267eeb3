/*
 * Holds a reply made of a structure, a string success flag, a message, a raw parameter map, a raw
 * parent drop list map, a raw channel tenant query list and a raw channel tenant map. No field is
 * tagged mandatory, and the bean only stores and returns what is set.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DetailParameterMaintenanceOutput {

	private String structure;

	private String isSuccess;

	private String message;

	private Map parameter;

	/**
	 * Despite its name this is a Map, not a List, and its keys and values are untyped Object.
	 */
	private Map parentDropList;

	/**
	 * The two channel tenant fields have different shapes: this one is a List and the next is a
	 * Map. Code that reads them cannot use one in place of the other.
	 */
	private List channelTenantListQuery;

	private Map channelTenantList;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setParameter(Map parameter) {
		this.parameter = parameter;
	}

	public Map getParameter() {
		return parameter;
	}

	public void setParentDropList(Map parentDropList) {
		this.parentDropList = parentDropList;
	}

	public Map getParentDropList() {
		return parentDropList;
	}

	public void setChannelTenantListQuery(List channelTenantListQuery) {
		this.channelTenantListQuery = channelTenantListQuery;
	}

	public List getChannelTenantListQuery() {
		return channelTenantListQuery;
	}

	/**
	 * Keeps the map reference it is given, so the caller and this bean share one map.
	 */
	public void setChannelTenantList(Map channelTenantList) {
		this.channelTenantList = channelTenantList;
	}

	public Map getChannelTenantList() {
		return channelTenantList;
	}

	@Override
	public String toString() {
		return "DetailParameterMaintenanceOutput{" + 
		"structure='" + structure + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		", parameter='" + parameter + '\'' +
		", parentDropList='" + parentDropList + '\'' +
		", channelTenantListQuery='" + channelTenantListQuery + '\'' +
		", channelTenantList='" + channelTenantList + '\'' +
		'}';
	}
}
