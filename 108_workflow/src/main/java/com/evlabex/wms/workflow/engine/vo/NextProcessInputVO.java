/*
 * Extends InputVO, so one request carries the user, the parameters and the model mapping together
 * with the process instance id and the task instance id the user acts on.
 */
package com.evlabex.wms.workflow.engine.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Names the running process instance and the task the user acts on.
 */
@VO
public class NextProcessInputVO extends InputVO {
	private String processInstanceId;
	private String taskInstanceId;

	public String getProcessInstanceId() {
		return processInstanceId;
	}
	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}
	public String getTaskInstanceId() {
		return taskInstanceId;
	}
	public void setTaskInstanceId(String taskInstanceId) {
		this.taskInstanceId = taskInstanceId;
	}

}
