/*
 * Carries the result of the status reset as three mutable Strings: structure, a textual success
 * flag and a message, all null until set.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ResetStatusTokenUserPCCOutput {
    /**
     * structure is not filled from ResetStatusTokenUserPCCInput automatically; it holds only what
     * setStructure receives.
     */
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
        return "ResetStatusTokenUserPCCOutput{" +
               "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               '}';
    }
}
