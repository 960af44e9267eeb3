/*
 * Holds a structure string and two raw Maps, parentJSON and detailJSON, each annotated @Mandatory
 * with value BASE. It has the same fields and accessors as DeleteSingleUserGroupInput.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class EditUserGroupInput {
	
	@Mandatory ( "BASE" )
	private String structure;
	@Mandatory ( "BASE" )
	private Map parentJSON;
	/**
	 * This is a raw Map with unchecked types. The setter keeps the caller's map, so edits made to
	 * it later show here.
	 */
	@Mandatory ( "BASE" )
	private Map detailJSON;
	
	// generate setter getter
	public void setStructure(String subField) {
		this.structure = subField;
	}
	public String getStructure() {
		return this.structure;
	}
	
	public void setParentJSON(Map subField) {
		this.parentJSON = subField;
	}
	public Map getParentJSON() {
		return this.parentJSON;
	}
	
	public void setDetailJSON(Map subField) {
		this.detailJSON = subField;
	}
	public Map getDetailJSON() {
		return this.detailJSON;
	}
	
	// generate toString()
	@Override
	public String toString() {
		return "EditUserGroupInput{structure='" + structure + "', parentJSON='" + parentJSON + "', detailJSON='" + detailJSON + "'}";
	}
}
