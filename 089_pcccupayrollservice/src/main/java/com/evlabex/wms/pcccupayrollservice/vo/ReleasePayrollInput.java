/*
 * Holds the request for releasing payroll: a structure string flagged @Mandatory in the BASE
 * group, plus two untyped maps for detail and parent data. Each map is stored and returned by
 * reference, as set.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ReleasePayrollInput {
	
	@Mandatory("BASE")
	private String structure;
	
	/**
	 * Raw Map, so entries come back as Object and callers must cast them.
	 */
	private Map detailJSON;
	
	private Map parentJSON;

	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}

	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}
	
	public Map getDetailJSON() {
		return this.detailJSON;
	}

	public void setParentJSON(Map parentJSON) {
		this.parentJSON = parentJSON;
	}
	
	public Map getParentJSON() {
		return this.parentJSON;
	}

	@Override
	public String toString() {
		return "ReleasePayrollInput{" +
		"structure='" + structure + "'" + 
		", detailJSON='" + detailJSON + "'" + 
		", parentJSON='" + parentJSON + "'" +
		"}";
	}
}
