/*
 * Carries the input for creating a report generator: a structure string and two raw maps,
 * detailJSON and parentJSON, each stored as given. Only structure bears the @Mandatory marker for
 * group BASE.
 */
package com.evlabex.wms.pcccureportgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateReportGeneratorInput {

	@Mandatory("BASE")
	private String structure;
	/**
	 * A raw Map, so its keys and values are unchecked; the setter keeps the caller's reference, so
	 * later changes to that map show through here.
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

	/**
	 * Each map prints through its own toString, and a null field prints as null.
	 */
	public String toString() {
		return "CreateReportGeneratorInput{structure='" + structure + "', detailJSON='" + detailJSON + "', parentJSON='"
				+ parentJSON + "'" + '}';
	}
}
