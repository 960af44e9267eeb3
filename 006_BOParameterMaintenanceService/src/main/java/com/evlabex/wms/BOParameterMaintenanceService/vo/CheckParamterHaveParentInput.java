/*
 * Carries a structure, a parameter type id and an optional list of channel tenant ids as a request
 * bean. Only the first two fields carry the BASE mandatory tag.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CheckParamterHaveParentInput {

	@Mandatory(value = "BASE")
	private String structure;

	@Mandatory(value = "BASE")
	private String parameterTypeId;

	/**
	 * Raw List with no element type, so elements of any kind compile and each reader must cast
	 * what it takes out.
	 */
	private List channelTenantIdList;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setParameterTypeId(String parameterTypeId) {
		this.parameterTypeId = parameterTypeId;
	}

	public String getParameterTypeId() {
		return parameterTypeId;
	}

	/**
	 * Stores the caller's list reference, not a copy, so later changes to that list show through
	 * the getter.
	 */
	public void setChannelTenantIdList(List channelTenantIdList) {
		this.channelTenantIdList = channelTenantIdList;
	}

	public List getChannelTenantIdList() {
		return channelTenantIdList;
	}

	@Override
	public String toString() {
		// The list prints through its own toString inside quotes; for example, a list of A and B
		// prints as '[A, B]'.
		return "CheckParamterHaveParentInput{" + 
		"structure='" + structure + '\'' +
		", parameterTypeId='" + parameterTypeId + '\'' +
		", channelTenantIdList='" + channelTenantIdList + '\'' +
		'}';
	}
}
