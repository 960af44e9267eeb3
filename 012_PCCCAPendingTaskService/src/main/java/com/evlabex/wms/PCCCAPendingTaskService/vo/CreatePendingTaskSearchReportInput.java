/*
 * Holds a structure string and two raw Maps, a pending-task map and an additional map. Only the
 * structure carries @Mandatory, so either Map may be left null.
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
public class CreatePendingTaskSearchReportInput{

	@Mandatory("BASE")
	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	/**
	 * The setter stores the caller's reference without copying, so edits the caller makes to this
	 * Map after setting it are visible through this object.
	 */
	private Map pendingTaskMap;
	public void setPendingTaskMap(Map pendingTaskMap) { this.pendingTaskMap = pendingTaskMap; }
	public Map getPendingTaskMap() { return pendingTaskMap; }

	private Map additionalMap;
	public void setAdditionalMap(Map additionalMap) { this.additionalMap = additionalMap; }
	public Map getAdditionalMap() { return additionalMap; }

	public String toString(){
		return "CreatePendingTaskSearchReportInput{" +
				"structure='" + structure + "'" +
				", pendingTaskMap='" + pendingTaskMap + "'" +
				", additionalMap='" + additionalMap + "'" +
				"}";
	}
}
