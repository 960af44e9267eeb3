/*
 * Holds a structure, a type and a detail id, all three marked @Mandatory under the "BASE" group.
 * The bean itself rejects nothing and stores whatever it is given, null included.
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
public class GetDetailPendingTaskByDetailIdInput{

	@Mandatory("BASE")
	private String structure;
	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	@Mandatory("BASE")
	private String type;
	public void setType(String type) { this.type = type; }
	public String getType() { return type; }

	/**
	 * Kept as a String, so the id passes through untouched in whatever format it arrives.
	 */
	@Mandatory("BASE")
	private String detailId;
	public void setDetailId(String detailId) { this.detailId = detailId; }
	public String getDetailId() { return detailId; }

	public String toString(){
		return "GetDetailPendingTaskByDetailIdInput{" +
				"structure='" + structure + "'" +
				", type='" + type + "'" +
				", detailId='" + detailId + "'" +
				"}";
	}
}
