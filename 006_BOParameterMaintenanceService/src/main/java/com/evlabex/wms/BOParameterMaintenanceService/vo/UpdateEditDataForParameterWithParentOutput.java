/*
 * Holds the outcome of the parent-linked parameter edit: a structure string, a String success flag
 * and a message, with no data payload. It holds state only, with accessors and a toString.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateEditDataForParameterWithParentOutput {

    private String structure;

    /**
     * A String rather than a boolean, so callers read the outcome by comparing text.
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
        return "UpdateEditDataForParameterWithParentOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
