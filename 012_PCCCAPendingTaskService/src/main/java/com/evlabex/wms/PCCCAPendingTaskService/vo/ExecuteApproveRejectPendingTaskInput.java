/*
 * Carries the inputs for one approve-or-reject action: the record id and parent table, the acting
 * user, a model-mapping Map, process and task instance ids, an action workflow status code, a type
 * and an optional reason. Every field except reason is marked @Mandatory under the "BASE" group.
 * The class itself performs no checks, and each field stays null until its setter runs.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
* @ClientGen:compile
*
* #Helper
*/
@VO
public class ExecuteApproveRejectPendingTaskInput{

	@Mandatory("BASE")
	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	private String reason;
	public void setReason(String reason) { this.reason = reason; }
	public String getReason() { return reason; }

	@Mandatory("BASE")
	private String id;
	public void setId(String id) { this.id = id; }
	public String getId() { return id; }

	@Mandatory("BASE")
	private String parentTable;
	public void setParentTable(String parentTable) { this.parentTable = parentTable; }
	public String getParentTable() { return parentTable; }

	@Mandatory("BASE")
	private String userId;
	public void setUserId(String userId) { this.userId = userId; }
	public String getUserId() { return userId; }

	/**
	 * Raw Map held by reference: the setter does not copy it, so later changes by the caller show
	 * here, and the getter hands back that same Map.
	 */
	@Mandatory("BASE")
	private Map modelMapping;
	public void setModelMapping(Map modelMapping) { this.modelMapping = modelMapping; }
	public Map getModelMapping() { return modelMapping; }

	@Mandatory("BASE")
	private String processInstanceId;
	public void setProcessInstanceId(String processInstanceId) { this.processInstanceId = processInstanceId; }
	public String getProcessInstanceId() { return processInstanceId; }

	@Mandatory("BASE")
	private String taskInstanceId;
	public void setTaskInstanceId(String taskInstanceId) { this.taskInstanceId = taskInstanceId; }
	public String getTaskInstanceId() { return taskInstanceId; }

	@Mandatory("BASE")
	private String actionWfStatusCode;
	public void setActionWfStatusCode(String actionWfStatusCode) { this.actionWfStatusCode = actionWfStatusCode; }
	public String getActionWfStatusCode() { return actionWfStatusCode; }

	@Mandatory("BASE")
	private String type;
	public void setType(String type) { this.type = type; }
	public String getType() { return type; }

	/**
	 * Prints all ten fields in declaration order, each in single quotes; a null field shows as
	 * 'null', and modelMapping is expanded through its own toString, so the output grows with that
	 * Map.
	 */
	public String toString(){
		return "ExecuteApproveRejectPendingTaskInput{" +
				"structure='" + structure + "'" +
				", reason='" + reason + "'" +
				", id='" + id + "'" +
				", parentTable='" + parentTable + "'" +
				", userId='" + userId + "'" +
				", modelMapping='" + modelMapping + "'" +
				", processInstanceId='" + processInstanceId + "'" +
				", taskInstanceId='" + taskInstanceId + "'" +
				", actionWfStatusCode='" + actionWfStatusCode + "'" +
				", type='" + type + "'" +
				"}";
	}
}
