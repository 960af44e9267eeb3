/*
 * Holds the result of an edit workflow execution as three plain string fields. Each setter stores
 * its value unchanged and each getter returns it, with no checks or defaults.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class EditParameterMaintenanceExecuteWFOutput {
    private String structure;
    /**
     * The success flag is text, not a boolean, so readers compare string values. It stays null
     * until set.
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
        return "EditParameterMaintenanceExecuteWFOutput{" + "structure='" + structure + "'"
+", isSuccess='" + isSuccess + "'"
+", message='" + message + "'"
+"}";
    }

}
