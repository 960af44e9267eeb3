/*
 * Holds a result value object: a structure string, a raw untyped parentDropList, and the isSuccess
 * and message pair that reports the outcome. All four fields are plain properties with a getter
 * and setter, so code that copies bean properties by name can fill them. toString prints every
 * field, the list included, wrapped in quotes for log output.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetParentDropListDataBySameChannelTenantInputDataOutput {

	private String structure;

	/**
	 * Raw List with no element type, so any list can be stored here and callers must cast its
	 * elements themselves.
	 */
	private List parentDropList;

	private String isSuccess;

	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setParentDropList(List parentDropList) {
		this.parentDropList = parentDropList;
	}

	public List getParentDropList() {
		return parentDropList;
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

	public String toString() {
		return "GetParentDropListDataBySameChannelTenantInputDataOutput{" + "structure='" + structure + "'"
				+ ", parentDropList='" + parentDropList + "'"
				+ ", isSuccess='" + isSuccess + "'"
				+ ", message='" + message + "'"
				+ "}";
	}

}
