/*
 * Holds the result of the pending-task delete step: a structure string, an untyped data map, a
 * success flag kept as a String, and a message. No field is checked or defaulted, so anything not
 * set stays null.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/** 
 * Script to define VO GetDetailPendingTaskDeleteOutput
 */

@VO

public class GetDetailPendingTaskDeleteOutput {
    private String structure;
    /**
     * A raw Map, so keys and values are unchecked, and the getter returns the stored object
     * itself.
     */
    private Map data;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }


    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

	/**
	 * Quotes each field, so a null isSuccess prints as isSuccess='null'.
	 */
	@Override
	public String toString() {
		return "GetDetailPendingTaskDeleteOutput{" +
			"structure='" + structure + '\'' +
			", data='" + data + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			'}';
	}
}
