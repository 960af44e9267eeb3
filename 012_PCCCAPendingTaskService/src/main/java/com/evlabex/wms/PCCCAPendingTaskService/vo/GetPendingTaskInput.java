/*
 * Holds six String inputs, a structure, a parent table, a task-instance table, a record id, a task
 * instance id and a type, every one marked @Mandatory under the "BASE" group. With only an
 * implicit no-argument constructor, every field stays null until set, and no setter checks its
 * argument.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
* @ClientGen:compile
*
* #Helper
*/
@VO
public class GetPendingTaskInput{

	@Mandatory("BASE")
	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	@Mandatory("BASE")
	private String parentTable;
	public void setParentTable(String parentTable) { this.parentTable = parentTable; }
	public String getParentTable() { return parentTable; }

	/**
	 * Set separately from parentTable, and nothing here ties the two table names together.
	 */
	@Mandatory("BASE")
	private String taskInstanceTable;
	public void setTaskInstanceTable(String taskInstanceTable) { this.taskInstanceTable = taskInstanceTable; }
	public String getTaskInstanceTable() { return taskInstanceTable; }

	/**
	 * This id and taskInstanceId are both Strings with no format check, so each is stored exactly
	 * as passed.
	 */
	@Mandatory("BASE")
	private String id;
	public void setId(String id) { this.id = id; }
	public String getId() { return id; }

	@Mandatory("BASE")
	private String taskInstanceId;
	public void setTaskInstanceId(String taskInstanceId) { this.taskInstanceId = taskInstanceId; }
	public String getTaskInstanceId() { return taskInstanceId; }

	@Mandatory("BASE")
	private String type;
	public void setType(String type) { this.type = type; }
	public String getType() { return type; }

	public String toString(){
		return "GetPendingTaskInput{" +
				"structure='" + structure + "'" +
				", parentTable='" + parentTable + "'" +
				", taskInstanceTable='" + taskInstanceTable + "'" +
				", id='" + id + "'" +
				", taskInstanceId='" + taskInstanceId + "'" +
				", type='" + type + "'" +
				"}";
	}
}
