/*
 * Reports the outcome of running the delete workflow through isSuccess and message, and echoes
 * structure.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWfForDeleteOutput {
    private String structure;
    /**
     * The status is a String rather than a boolean, so this class places no limit on its values;
     * they must be agreed with the code that sets and reads them.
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
        return "ExecuteWfForDeleteOutput{" + "structure='" + structure + '\'' +
        ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +
        '}';
    }
}
