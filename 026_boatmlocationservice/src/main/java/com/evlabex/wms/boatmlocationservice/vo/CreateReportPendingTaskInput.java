/*
 * Carries what is needed to record a report pending task: a structure string, the pending task
 * itself as a raw Map, old and new value Maps and a remark.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateReportPendingTaskInput {

	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private Map pendingTask;
	private Map oldValue;
	private Map newValue;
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

	public String toString() {
		return "CreateReportPendingTaskInput{" + 
				"structure='" + structure + "'" + 
				", pendingTask='" + pendingTask + "'" + 
				", oldValue='" + oldValue + "'" + 
				", newValue='" + newValue + "'" + 
				", remark='" + remark + "'" + 
				"}";
	} 
}
