/*
 * Transfer form of a process instance. It has the same scalar fields as the ProcessInstance entity
 * but names the definition by an id string instead of an object. Because no entity property is
 * called processDefinitionId, WorkflowEngineHelper.copyObject from the entity leaves that field
 * null, and it must be set separately.
 */
package com.evlabex.wms.workflow.engine.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.sql.Timestamp;

/**
 * A process instance with its definition named by id.
 */
@VO
public class ProcessInstanceVO {
	private String id;
	private Timestamp startDate;
	private Timestamp endDate;
	/**
	 * A primitive, so it reads 0 when never set.
	 */
	private int stageNo;
	private String stageName;
	private String processDefinitionId;

	public ProcessInstanceVO() {
	}

	/**
	 * Sets only the definition id; every other field stays null or 0.
	 */
	public ProcessInstanceVO(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Timestamp getStartDate() {
		return startDate;
	}
	public void setStartDate(Timestamp startDate) {
		this.startDate = startDate;
	}
	public Timestamp getEndDate() {
		return endDate;
	}
	public void setEndDate(Timestamp endDate) {
		this.endDate = endDate;
	}
	public int getStageNo() {
		return stageNo;
	}
	public void setStageNo(int stageNo) {
		this.stageNo = stageNo;
	}
	public String getStageName() {
		return stageName;
	}
	public void setStageName(String stageName) {
		this.stageName = stageName;
	}
	public String getProcessDefinitionId() {
		return processDefinitionId;
	}
	public void setProcessDefinitionId(String processDefinitionId) {
		this.processDefinitionId = processDefinitionId;
	}

}
