/*
 * Carries a structure, a pending task map, optional old and new value maps, and a remark as one
 * request bean. Only structure and pendingTask carry the BASE tag.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreatePendingTaskReportDataInput {

	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * The only Map here tagged BASE mandatory. The oldValue and newValue maps below are untagged
	 * and may be null.
	 */
	@Mandatory(value = "BASE")
	private Map pendingTask;

	/**
	 * Raw Map kept as the caller's own reference, so a caller that changes the map after setting
	 * it also changes what this bean returns.
	 */
	private Map oldValue;

	private Map newValue;

	/**
	 * Free text with no tag, so both null and empty strings are accepted.
	 */
	private String remark;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setPendingTask(Map pendingTask) {
		this.pendingTask = pendingTask;
	}

	public Map getPendingTask() {
		return pendingTask;
	}

	public void setOldValue(Map oldValue) {
		this.oldValue = oldValue;
	}

	public Map getOldValue() {
		return oldValue;
	}

	public void setNewValue(Map newValue) {
		this.newValue = newValue;
	}

	public Map getNewValue() {
		return newValue;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	@Override
	public String toString() {
		return "CreatePendingTaskReportDataInput{" + 
		"structure='" + structure + '\'' +
		", pendingTask='" + pendingTask + '\'' +
		", oldValue='" + oldValue + '\'' +
		", newValue='" + newValue + '\'' +
		", remark='" + remark + '\'' +
		'}';
	}
}
