/*
 * Holds the request for a package edit. It has a structure value marked Mandatory with group BASE,
 * two raw maps of detail and parent data, and two text settings. The setters store values as
 * given, and toString renders every field on one line.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFEditPackageInput {

	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw Map, so key and value types are not checked at compile time; the setter keeps the
	 * caller's map itself, so later changes to that map show through the getter.
	 */
	private Map detailJSON;
	private Map parentJSON;
	private String hourFormat;
	private String inquiryConstant;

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

	public void setHourFormat(String hourFormat) {
		this.hourFormat = hourFormat;
	}

	public String getHourFormat() {
		return hourFormat;
	}

	public void setInquiryConstant(String inquiryConstant) {
		this.inquiryConstant = inquiryConstant;
	}

	public String getInquiryConstant() {
		return inquiryConstant;
	}

	/**
	 * Each value, maps included, is wrapped in single quotes, and a null field prints as 'null',
	 * for example hourFormat='null'.
	 */
	public String toString() {
		return "ExecuteWFEditPackageInput{" +
				"structure='" + this.structure + '\'' +
				", detailJSON='" + this.detailJSON + '\'' +
				", parentJSON='" + this.parentJSON + '\'' +
				", hourFormat='" + this.hourFormat + '\'' +
				", inquiryConstant='" + this.inquiryConstant + '\'' +
				'}';
	}
}
