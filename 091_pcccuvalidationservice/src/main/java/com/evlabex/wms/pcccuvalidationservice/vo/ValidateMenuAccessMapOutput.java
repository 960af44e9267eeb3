/*
 * Holds the result of a menu access check as four String fields: structure, an access indicator, a
 * success indicator and a message. These are read and written through plain accessors and printed
 * by toString.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateMenuAccessMapOutput {

    private String structure;
    /**
     * The access and success indicators are separate text fields with no link enforced here, so
     * any combination of values, including null, can be set.
     */
    private String isHaveAccess;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsHaveAccess(String isHaveAccess) {
        this.isHaveAccess = isHaveAccess;
    }

    public String getIsHaveAccess() {
        return isHaveAccess;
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

    @Override
    public String toString() {
        return "ValidateMenuAccessMapOutput{" + 
			"structure='" + structure + '\'' +
			", isHaveAccess='" + isHaveAccess + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			'}';
    }
}
