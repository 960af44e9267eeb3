/*
 * Returns a structure identifier, a String success flag and a message, storing values only. The
 * fields match DeleteSingleInstitutionOutput, but the two are unrelated types, so one cannot stand
 * in for the other.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteMultiInstitutionOutput {
    private String structure;
    /**
     * A String rather than a boolean, so readers must compare the exact text written. It is null
     * until set.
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

    @Override
    public String toString() {
        return "DeleteMultiInstitutionOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
