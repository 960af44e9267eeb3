/*
 * Carries a pending-task tenant detail request: the mandatory structure and two raw maps,
 * detailJSON and data. Despite its name, detailJSON is a Map and not a JSON string, and nothing in
 * this class links the two maps.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetTenantDetailPendingTaskInput {
	
	@Mandatory("BASE")
	private String structure;
	private Map detailJSON;
	private Map data;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	
	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}
	
	public Map getDetailJSON(){
		return this.detailJSON;
	}
	
	
	public void setData(Map data) {
		this.data = data;
	}
	
	public Map getData(){
		return this.data;
	}
	
	
	public String toString() {
		return "GetTenantDetailPendingTaskInput{" +
							    "structure='" + structure + '\'' + ", " +
							    "detailJSON='" + detailJSON + '\'' + ", " +
							    "data='" + data + '\'' +
							    '}';
	}
}
