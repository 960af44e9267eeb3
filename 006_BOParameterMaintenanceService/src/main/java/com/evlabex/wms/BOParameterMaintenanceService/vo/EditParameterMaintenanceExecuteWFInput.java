/*
 * Carries a request made of a BASE-tagged structure plus untagged raw parent and detail maps.
 * These are the same three fields as the delete request, with the two maps declared in the
 * opposite order.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class EditParameterMaintenanceExecuteWFInput {

	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * Declared before detailJSON, so toString prints the parent map first. Both maps are untyped
	 * and stored by reference.
	 */
	private Map parentJSON;

	private Map detailJSON;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setParentJSON(Map parentJSON) {
		this.parentJSON = parentJSON;
	}

	public Map getParentJSON() {
		return parentJSON;
	}

	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}

	public Map getDetailJSON() {
		return detailJSON;
	}

	@Override
	public String toString() {
		return "EditParameterMaintenanceExecuteWFInput{" + 
		"structure='" + structure + '\'' +
		", parentJSON='" + parentJSON + '\'' +
		", detailJSON='" + detailJSON + '\'' +
		'}';
	}
}
