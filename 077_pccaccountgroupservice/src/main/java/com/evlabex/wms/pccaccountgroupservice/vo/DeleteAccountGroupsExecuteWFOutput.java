/*
 * Reports the outcome of the deletion workflow through three String fields: structure, a success
 * flag and a message. Nothing here sets defaults, so any field not set stays null, and toString
 * then prints it as 'null'.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
* OutputVO for Execute Workflow.
*/
@VO
public class DeleteAccountGroupsExecuteWFOutput {

    private String structure;
    /**
     * Kept as a String, not a boolean, so its value is whatever text the caller stores.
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
        return "DeleteAccountGroupsExecuteWFOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
