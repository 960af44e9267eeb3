/*
 * Holds four String inputs, a structure, a process instance id, a parent table and a type, each
 * marked @Mandatory under the "BASE" group. The bean stores whatever it is given, null included,
 * and computes nothing.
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
public class GetPendingTaskByProcessInstanceIdInput{

	@Mandatory("BASE")
	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	@Mandatory("BASE")
	private String processInstanceId;
	public void setProcessInstanceId(String processInstanceId) { this.processInstanceId = processInstanceId; }
	public String getProcessInstanceId() { return processInstanceId; }

	@Mandatory("BASE")
	private String parentTable;
	public void setParentTable(String parentTable) { this.parentTable = parentTable; }
	public String getParentTable() { return parentTable; }

	@Mandatory("BASE")
	private String type;
	public void setType(String type) { this.type = type; }
	public String getType() { return type; }

	/**
	 * Values print in declaration order inside single quotes, so a null field and the word null
	 * print alike.
	 */
	public String toString(){
		return "GetPendingTaskByProcessInstanceIdInput{" +
				"structure='" + structure + "'" +
				", processInstanceId='" + processInstanceId + "'" +
				", parentTable='" + parentTable + "'" +
				", type='" + type + "'" +
				"}";
	}
}
