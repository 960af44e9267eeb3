/*
 * Returns the outcome of saving the customer token history as three Strings, structure, a success
 * flag and a message, held in a mutable bean with plain accessors.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveCustomerHistoryActiveandInactiveTokenOutput {
    private String structure;
    /**
     * A String flag, not a boolean, with no default, so an unset result reads back as null.
     */
    private String isSuccess;
    private String message;

    public SaveCustomerHistoryActiveandInactiveTokenOutput() {}

    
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
       return "SaveCustomerHistoryActiveandInactiveTokenOutput{" +
        "structure='" + structure + '\''+
        ", isSuccess='" + isSuccess + '\''+
        ", message='" + message + '\''+
      '}';
    }
}
