/*
 * Holds a structure string and two raw Maps, parentJSON and detailJSON, all three annotated
 * @Mandatory with value BASE. The setters keep the given references without copying or checking
 * them.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteSingleUserGroupInput {

	@Mandatory ( "BASE" )
	private String structure;
	/**
	 * This is a raw Map, so its key and value types are unchecked and readers must cast entries
	 * themselves.
	 */
	@Mandatory ( "BASE" )
	private Map parentJSON;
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
		// The maps print through their own toString inside the quotes.
		return "DeleteSingleUserGroupInput{structure='" + structure + "', parentJSON='" + parentJSON + "', detailJSON='" + detailJSON + "'}";
	}
	
}
