/*
 * Plain result holder with three strings: structure, a success flag kept as text, and a message.
 * No field is marked @Mandatory, and setters and getters only store and return values.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AccountMaintenanceAddExecuteWFOutput {

    private String structure;
    /**
     * The flag is a String, not a boolean, so nothing here limits it to two values or parses it.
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
        // Every field is quoted, the flag included, and a null one shows as 'null'.
        return "AccountMaintenanceAddExecuteWFOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
