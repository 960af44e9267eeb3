/*
 * Plain result holder with three strings: structure, a success flag kept as text, and a message.
 * It carries no @Mandatory markers, and its accessors only store and return values.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConstructActvLogReportOutput {

    private String structure;
    /**
     * A String rather than a boolean, so any text can be stored here.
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
        // Each field is quoted, the flag included; a null one prints as 'null'.
        return "ConstructActvLogReportOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
