/*
 * Request for running the deletion workflow, carrying a structure name and two raw maps for the
 * detail and its parent. Every field is annotated Mandatory with value BASE, but nothing in this
 * class rejects a null.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Description : DeleteUserMaintenanceExecuteWF用VO
 * @param  structure 構造名
 * @param  detailJSON  detailJSON
 */
@VO
public class DeleteUserMaintenanceExecuteWFInput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	@Mandatory("BASE")
	private String structure;
    
	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}

	public Map getDetailJSON() {
		return detailJSON;
	}

	@Mandatory("BASE")
    private Map detailJSON ;

	public void setParentJSON(Map parentJSON) {
		this.parentJSON = parentJSON;
	}

	public Map getParentJSON() {
		return parentJSON;
	}
	
	/**
	 * Kept apart from detailJSON; this class neither relates the two maps nor checks either one
	 * for content, so an empty map passes.
	 */
	@Mandatory("BASE")
    private Map parentJSON ;
    @Override
	public String toString() {
		return "DeleteUserMaintenanceExecuteWFInput{" +
				"structure='" + structure + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				'}';
	}
}
