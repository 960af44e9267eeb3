/*
 * Carries a structure and a raw map of parameter channel tenant data as a request bean. Only
 * structure carries the BASE tag.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateChannelTenantListForSubmitPendingTaskInput {

	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * Although its name ends in List, this field is a Map, with untyped keys and values. It is
	 * untagged and may be null.
	 */
	private Map parameterChannelTenantList;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setParameterChannelTenantList(Map parameterChannelTenantList) {
		this.parameterChannelTenantList = parameterChannelTenantList;
	}

	public Map getParameterChannelTenantList() {
		return parameterChannelTenantList;
	}

	@Override
	public String toString() {
		return "CreateChannelTenantListForSubmitPendingTaskInput{" + 
		"structure='" + structure + '\'' +
		", parameterChannelTenantList='" + parameterChannelTenantList + '\'' +
		'}';
	}
}
