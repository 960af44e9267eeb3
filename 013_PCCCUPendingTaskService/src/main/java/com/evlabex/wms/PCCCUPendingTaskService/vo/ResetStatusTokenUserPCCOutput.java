/*
 * Returns the outcome of the token status reset as three Strings: the structure, a success flag
 * and a message, each set and read through plain accessors.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ResetStatusTokenUserPCCOutput {
    private String structure;
    private String isSuccess;
    private String message;

    public ResetStatusTokenUserPCCOutput() {}

    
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
    public String toString(){
       // All three fields print in single quotes, with a null shown as the text null.
       return "ResetStatusTokenUserPCCOutput{" +
        "structure='" + structure + '\''+
        ", isSuccess='" + isSuccess + '\''+
        ", message='" + message + '\''+
      '}';
    }
}
