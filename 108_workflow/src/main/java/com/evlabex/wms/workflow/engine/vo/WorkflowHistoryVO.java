/*
 * Transfer form of one history entry: when it was logged, the action and its type, the actor, and
 * the task and process instances it concerns. Three constructors set nothing, set only the two
 * instance ids, or set everything except the id and log date. Those two fields stay null until
 * their setters are called.
 */
package com.evlabex.wms.workflow.engine.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.sql.Timestamp;

/**
 * One workflow history entry: a Process or Task action by an actor.
 */
@VO
public class WorkflowHistoryVO {
	private String id;
	private Timestamp logDate;
	private String action;
	private String type;
	private String actorId;
	private String taskInstanceId;
	private String processInstanceId;

	public WorkflowHistoryVO() {
	}

	/**
	 * Sets only the two instance ids; the action, type, actor, id and date stay null.
	 */
	public WorkflowHistoryVO(String taskInstanceId, String processInstanceId) {
		this.taskInstanceId = taskInstanceId;
		this.processInstanceId = processInstanceId;
	}

	/**
	 * Argument order is action, type, actor, task, process. All five are Strings, so swapping two
	 * of them still compiles and silently stores wrong values.
	 */
	public WorkflowHistoryVO(String action, String type, String actorId, String taskInstanceId, String processInstanceId) {
		this.action = action;
		this.type = type;
		this.actorId = actorId;
		this.taskInstanceId = taskInstanceId;
		this.processInstanceId = processInstanceId;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Timestamp getLogDate() {
		return logDate;
	}
	public void setLogDate(Timestamp logDate) {
		this.logDate = logDate;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getActorId() {
		return actorId;
	}
	public void setActorId(String actorId) {
		this.actorId = actorId;
	}
	public String getTaskInstanceId() {
		return taskInstanceId;
	}
	public void setTaskInstanceId(String taskInstanceId) {
		this.taskInstanceId = taskInstanceId;
	}
	public String getProcessInstanceId() {
		return processInstanceId;
	}
	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

}
