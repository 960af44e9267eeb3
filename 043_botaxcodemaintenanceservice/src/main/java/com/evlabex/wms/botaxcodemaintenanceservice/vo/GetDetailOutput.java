/*
 * Holds the result of the detail lookup: a string success flag, a message, the structure name and
 * an untyped map named output.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * A raw Map stored by reference, so keys and values must be cast by whoever reads them through
     * getOutput.
     */
    private Map output;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setOutput(Map output) {
        this.output = output;
    }

    public Map getOutput() {
        return this.output;
    }

    /**
     * The map prints through its own toString inside quotes, so an empty HashMap shows as
     * output='{}'.
     */
    @Override
    public String toString() {
        return "GetDetailOutput{" +
            "structure='" + structure + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            ", output='" + output + "'" +
            '}';
    }
}
