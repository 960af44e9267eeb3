/*
 * Holds an id, the owning process instance id and the variables as a map from names to values,
 * with no checks on any of them.
 */
package com.evlabex.wms.workflow.engine.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * The variables of a process instance as a plain map.
 */
@VO
public class VariableInstanceVO {
	private String id;
	/**
	 * Values are plain Objects; to pass through WorkflowEngineHelper.convertMapToByte, every one
	 * of them must be Serializable.
	 */
	private Map<String, Object> newData;
	private String processInstanceId;

	public VariableInstanceVO() {
	}

	/**
	 * Sets only the instance id; the id and the data stay null.
	 */
	public VariableInstanceVO(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Map<String, Object> getNewData() {
		return newData;
	}
	public void setNewData(Map<String, Object> newData) {
		this.newData = newData;
	}
	public String getProcessInstanceId() {
		return processInstanceId;
	}
	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

}
