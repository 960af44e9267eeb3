/*
 * Carries a request made of a BASE-tagged structure and two untagged raw maps, a detail map and a
 * parent map.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteParameterMaintenanceExecuteWFInput {

	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * Both maps are untyped and may be null. The setters keep the caller's map references, so
	 * changes made to those maps later also show up here.
	 */
	private Map detailJSON;

	private Map parentJSON;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}

	public Map getDetailJSON() {
		return detailJSON;
	}

	public void setParentJSON(Map parentJSON) {
		this.parentJSON = parentJSON;
	}

	public Map getParentJSON() {
		return parentJSON;
	}

	@Override
	public String toString() {
		return "DeleteParameterMaintenanceExecuteWFInput{" + 
		"structure='" + structure + '\'' +
		", detailJSON='" + detailJSON + '\'' +
		", parentJSON='" + parentJSON + '\'' +
		'}';
	}
}
