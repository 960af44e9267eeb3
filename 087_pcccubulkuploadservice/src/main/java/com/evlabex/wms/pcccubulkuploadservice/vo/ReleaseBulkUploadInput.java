/*
 * Carries the input for a release request: a structure string marked @Mandatory("BASE") and two
 * raw Maps, detailJSON and parentJSON, whose key and value types are not checked.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ReleaseBulkUploadInput{

	@Mandatory("BASE")
	private String structure;
	/**
	 * The setter stores the caller's map itself, not a copy, so later changes by the caller show
	 * through the getter and toString.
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
		return "ReleaseBulkUploadInput{" +
			"structure='" + structure + '\'' +
			", detailJSON='" + detailJSON + '\'' +
			", parentJSON='" + parentJSON + '\'' +
			'}';
	}
}
