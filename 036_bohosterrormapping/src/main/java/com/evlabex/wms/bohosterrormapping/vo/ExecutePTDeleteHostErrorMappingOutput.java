/*
 * Holds the outcome of a delete request in three Strings that the setters store and the getters
 * return unchanged. A field that is never set stays null.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecutePTDeleteHostErrorMappingOutput {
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

    @Override
    public String toString() {
        // Each value sits in single quotes and null prints as text, so setting only structure to S
        // gives ExecutePTDeleteHostErrorMappingOutput{structure='S', isSuccess='null',
        // message='null'}.
        return "ExecutePTDeleteHostErrorMappingOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
