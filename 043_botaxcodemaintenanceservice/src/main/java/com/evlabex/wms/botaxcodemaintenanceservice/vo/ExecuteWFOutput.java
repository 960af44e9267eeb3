/*
 * Reports a workflow execution outcome as structure plus a String isSuccess and a message; no
 * field is mandatory.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFOutput {

    private String structure;
    /**
     * Held as text rather than a boolean, and null until the service sets it.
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



    /**
     * Prints the three fields in declaration order, quoted, with 'null' for unset ones.
     */
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("ExecuteWFOutput{");
        str.append("structure='").append(structure).append('\'');
        str.append(", isSuccess='").append(isSuccess).append('\'');
        str.append(", message='").append(message).append('\'');
        str.append('}');
        return str.toString();
    }

}
