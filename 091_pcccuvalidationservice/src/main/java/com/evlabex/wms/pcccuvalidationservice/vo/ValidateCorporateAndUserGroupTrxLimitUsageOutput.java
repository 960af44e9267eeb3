/*
 * Carries the result of the corporate and user group limit usage check: structure, a String
 * success flag and a message. It has plain getters and setters and no mandatory markers.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateCorporateAndUserGroupTrxLimitUsageOutput {
    private String structure;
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

    @Override
    public String toString() {
        // Each value is quoted, so a null message shows as message='null'.
        return "ValidateCorporateAndUserGroupTrxLimitUsageOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
