/*
 * Holds the input for the pending-task delete step: a structure string marked @Mandatory BASE and
 * three untyped maps named detailJSON, parentJSON and data. Setters keep the caller's map
 * references rather than copies, so changes made elsewhere are seen here.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/** 
 * Script to define VO GetDetailPendingTaskDeleteInput
 */

@VO

public class GetDetailPendingTaskDeleteInput {

	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * Despite the JSON suffix, these are Map objects, not strings; raw types leave keys and values
	 * unchecked.
	 */
	private Map detailJSON;
	private Map parentJSON;
	private Map data;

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


    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

	/**
	 * Maps print through their own toString inside quotes, for example detailJSON='{}' for an
	 * empty map or detailJSON='null' when unset.
	 */
	@Override
	public String toString() {
		return "GetDetailPendingTaskDeleteInput{" +
			"structure='" + structure + '\'' +
			", detailJSON='" + detailJSON + '\'' +
			", parentJSON='" + parentJSON + '\'' +
			", data='" + data + '\'' +
			'}';
	}
}
