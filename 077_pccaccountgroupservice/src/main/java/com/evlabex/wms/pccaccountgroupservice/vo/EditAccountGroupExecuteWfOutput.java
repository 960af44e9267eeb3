/*
 * Reports the outcome of the edit workflow through three String fields: structure, a success flag
 * kept as text rather than a boolean, and a message. Fields left unset stay null.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class EditAccountGroupExecuteWfOutput {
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

    public String toString() {
        // Each value is quoted, so a null appears as 'null' in the text.
        return "EditAccountGroupExecuteWfOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
