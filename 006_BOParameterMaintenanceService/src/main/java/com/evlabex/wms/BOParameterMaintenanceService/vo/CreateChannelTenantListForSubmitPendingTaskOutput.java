/*
 * Holds a reply made of a structure, a raw table list, a string success flag and a message. No
 * field is tagged mandatory.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateChannelTenantListForSubmitPendingTaskOutput {

	private String structure;

	/**
	 * Untyped List, so readers must cast each element. The setter keeps the given reference rather
	 * than a copy.
	 */
	private List tableList;

	private String isSuccess;

	private String message;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setTableList(List tableList) {
		this.tableList = tableList;
	}

	public List getTableList() {
		return tableList;
	}

	/**
	 * A string, not a boolean, so success is read by comparing text, and null means it was never
	 * set.
	 */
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

	@Override
	public String toString() {
		return "CreateChannelTenantListForSubmitPendingTaskOutput{" + 
		"structure='" + structure + '\'' +
		", tableList='" + tableList + '\'' +
		", isSuccess='" + isSuccess + '\'' +
		", message='" + message + '\'' +
		'}';
	}
}
