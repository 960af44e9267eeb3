/*
 * Holds the input for the pending-task save step: a structure string marked @Mandatory BASE and
 * two untyped maps, detailJSON and data. References are stored as given, with no copying or
 * validation.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/** 
 * Script to define VO GetDetailPendingTaskSaveInput
 */

@VO

public class GetDetailPendingTaskSaveInput {

	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * A Map despite the JSON suffix; raw typing leaves its keys and values unchecked.
	 */
	private Map detailJSON;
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


    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

	/**
	 * Maps print through their own toString inside quotes, and an unset map prints as 'null'.
	 */
	@Override
	public String toString() {
		return "GetDetailPendingTaskSaveInput{" +
			"structure='" + structure + '\'' +
			", detailJSON='" + detailJSON + '\'' +
			", data='" + data + '\'' +
			'}';
	}
}
