/*
 * Plain result holder with three strings: structure, a success flag kept as text, and a message.
 * It carries no @Mandatory markers, and its accessors only store and return values.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AccountMaintenanceDeleteSingleExecuteWFOutput {

    private String structure;
    /**
     * A String rather than a boolean, so nothing here limits it to two values or converts it.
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
        // Every field is quoted, the flag included; a null one prints as 'null'.
        return "AccountMaintenanceDeleteSingleExecuteWFOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
