/*
 * Returns a structure identifier, a String success flag and a message, storing values only. It
 * mirrors DeleteMultiInstitutionOutput field for field, but the two are unrelated types.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteSingleInstitutionOutput {
    private String structure;
    /**
     * Any text is accepted, with null until set, so readers must match the exact value the
     * producer writes.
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
        return "DeleteSingleInstitutionOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
