/*
 * Carries the result of deleting a customer record: the structure value, a success indicator and a
 * message, each set and read through plain accessors.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteRecordCustomerOutput {
    private String structure;
    /**
     * isSuccess is a String, not a boolean, so readers must match it against whatever value the
     * producer stores.
     */
    private String isSuccess ;
    private String message ;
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
        return "DeleteRecordCustomerOutput{" +
              	"structure='" + structure + "', " +
			"isSuccess='" + isSuccess + "', " +
			"message='" + message + "'}";
    }
}
