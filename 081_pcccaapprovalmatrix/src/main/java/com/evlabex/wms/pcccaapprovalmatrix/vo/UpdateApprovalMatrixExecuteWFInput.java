/*
 * Carries the data for an approval matrix update: the required structure, two raw Maps named
 * detailJSON and parentJSON, and a nonFinConstant string, with no checks and no copying.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateApprovalMatrixExecuteWFInput {
	
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw Map: keys and values are unchecked, and the setter keeps the caller's map, so later
	 * edits to it show here; the same applies to parentJSON.
	 */
	private Map detailJSON;
	private Map parentJSON;
	private String nonFinConstant;
	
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

	public void setNonFinConstant(String nonFinConstant) {
		this.nonFinConstant = nonFinConstant;
	}

	public String getNonFinConstant() {
		return nonFinConstant;
	}
	
	public String toString() {
		return "UpdateApprovalMatrixExecuteWFInput{" +
				   "structure='" + structure + '\'' +
				   ", detailJSON='" + detailJSON + '\'' +
				   ", parentJSON='" + parentJSON + '\'' +
				   	", nonFinConstant='" + nonFinConstant + '\'' +
				   '}';
	}

}
