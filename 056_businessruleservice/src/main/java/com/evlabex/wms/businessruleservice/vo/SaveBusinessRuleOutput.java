/*
 * Holds the reply to a save-rule request: a structure string, a success flag kept as a String, and
 * a message. Fields are plain holders with no defaults, so any field never set reads back as null.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/** 
 * Script to define VO SaveBusinessRuleOutput
 */

@VO

public class SaveBusinessRuleOutput {
    private String structure;
    /**
     * Kept as text, so callers must compare it as a string rather than test it as a boolean.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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
	 * Example: structure "S" with nothing else set gives SaveBusinessRuleOutput{structure='S',
	 * isSuccess='null', message='null'}.
	 */
	@Override
	public String toString() {
		return "SaveBusinessRuleOutput{" +
			"structure='" + structure + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			'}';
	}
}
