/*
 * Has the same shape as the delete output: structure, isSuccess and message are plain Strings with
 * nothing derived. Because isSuccess is text, callers compare strings rather than test a boolean.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecutePTEditHostErrorMappingOutput {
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
        // An unset field prints as 'null' inside its quotes rather than being skipped, so the text
        // always lists all three names.
        return "ExecutePTEditHostErrorMappingOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
