/*
 * Holds a call's result with the same four fields as the specific-corporate output: structure, a
 * String success flag, a message and a raw Map. Each is set and read through plain accessors.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ApplyUpdateServiceHourTouserGroupOutput{

    private String structure;
	/**
	 * Stored as text, so success is read by comparing strings, and an unset value is null.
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
 * Builds the text by concatenation, so the nested Map is rendered by its own toString between
 * quotes.
 */
public String toString() { 
return "ApplyUpdateServiceHourTouserGroupOutput{" +
"structure='" + structure + "'" +
", isSuccess='" + isSuccess + "'" +
", message='" + message + "'" +
", userGroupServiceMapFormat='" + userGroupServiceMapFormat + "'" +
"}"; 
} 
}
