/*
 * Carries a request for pending-task detail as two untyped maps, parentJSON and detailJSON, next
 * to the structure string. Despite their names, both fields are maps, not JSON text.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	/**
	 * The given map is stored by reference; a later change made by the caller is visible through
	 * getParentJSON.
	 */
	public void setParentJSON( Map parentJSON ) {
		this.parentJSON = parentJSON;
	}

	public Map getParentJSON(){
		return parentJSON;
	}

	public void setDetailJSON( Map detailJSON ) {
		this.detailJSON = detailJSON;
	}

	public Map getDetailJSON(){
		return detailJSON;
	}


	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetDetailPendingTaskInput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", parentJSON='").append( parentJSON ).append("'");
		sb.append(", detailJSON='").append( detailJSON ).append("'");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Only structure has Mandatory BASE; either map may stay null.
	 */
	@Mandatory("BASE")
	private String structure;

	private Map parentJSON;
	private Map detailJSON;
}
