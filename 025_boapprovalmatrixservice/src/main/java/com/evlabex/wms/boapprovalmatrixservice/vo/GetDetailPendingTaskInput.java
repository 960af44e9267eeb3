/*
 * Carries the request for a pending-task detail: a structure string plus two raw maps, each of the
 * three fields marked @Mandatory with the group "BASE". Setters keep the caller's map references
 * rather than copies, and toString prints all three fields in single quotes.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {
	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private Map detailJSON;
	@Mandatory("BASE")
	private Map data;
	
	public void setStructure(String p_value) {
		this.structure = p_value;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	public void setDetailJSON(Map p_value) {
		this.detailJSON = p_value;
	}
	
	public Map getDetailJSON() {
		return this.detailJSON;
	}
	
	public void setData(Map p_value) {
		this.data = p_value;
	}
	
	public Map getData() {
		return this.data;
	}
	
	public String toString() {
		return "GetDetailPendingTaskInput{" +
			"structure='" + structure + "'" +
			", detailJSON='" + detailJSON + "'" +
			", data='" + data + "'" +
		"}";
	}
}
