/*
 * Returns the outcome of a reset usage call as structure, isSuccess and message strings, with no
 * data payload, in the same form as CoverUsageOutput.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ResetUsageOutput {
    
    private String structure;
    
    /**
     * This text status flag has no default and reads null until setIsSuccess is called.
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
        return "ResetUsageOutput{" + "structure='" + structure + "', " +
               "isSuccess='" + isSuccess + "', " +
               "message='" + message + "'"+"}";
    }

}
