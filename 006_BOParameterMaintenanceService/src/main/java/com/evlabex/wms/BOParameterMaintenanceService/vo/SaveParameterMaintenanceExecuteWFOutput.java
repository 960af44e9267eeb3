/*
 * Holds the result of a save workflow execution as three plain string fields. Each value is set
 * and read directly, with no defaults.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveParameterMaintenanceExecuteWFOutput {
    private String structure;
    /**
     * Success is text, so callers compare strings rather than test a boolean. It is null until
     * set.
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

    public String toString() {
        return "SaveParameterMaintenanceExecuteWFOutput{" + "structure='" + structure + "'"
+", isSuccess='" + isSuccess + "'"
+", message='" + message + "'"
+"}";
    }

}
