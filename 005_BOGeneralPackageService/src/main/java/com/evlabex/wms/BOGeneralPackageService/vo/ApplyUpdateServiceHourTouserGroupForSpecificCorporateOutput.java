/*
 * Holds a call's result: structure, a success flag kept as a String, a message and one raw Map.
 * Each is set and read through plain accessors with no logic between them.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ApplyUpdateServiceHourTouserGroupForSpecificCorporateOutput{

    private String structure;
	/**
	 * This is a String rather than a boolean, so callers compare text, and an unset value reads as
	 * null instead of false.
	 */
	private String isSuccess;
	private String message;
	private Map userGroupServiceMapFormat;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setUserGroupServiceMapFormat(Map userGroupServiceMapFormat) {
        this.userGroupServiceMapFormat = userGroupServiceMapFormat;
    }

    public Map getUserGroupServiceMapFormat() {
        return this.userGroupServiceMapFormat;
    }

/**
 * Wraps every value in single quotes, so a null field shows as 'null' inside them.
 */
public String toString() { 
return "ApplyUpdateServiceHourTouserGroupForSpecificCorporateOutput{" +
"structure='" + structure + "'" +
", isSuccess='" + isSuccess + "'" +
", message='" + message + "'" +
", userGroupServiceMapFormat='" + userGroupServiceMapFormat + "'" +
"}"; 
} 
}
