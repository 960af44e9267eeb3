/*
 * Holds the unassign-token gateway result in three Strings: structure, isSuccess and message. It
 * has plain accessors and a toString for logging.
 */
package com.evlabex.wms.tokenmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CallGatewayServiceUnAssignTokenOutput {

    private java.lang.String structure;

    /**
     * Stored as text rather than a boolean. Nothing here parses or checks it, so a null or
     * unexpected value reaches callers unchanged.
     */
    private java.lang.String isSuccess;

    private java.lang.String message;

    public void setStructure(java.lang.String structure) {
        this.structure = structure;
    }

    public java.lang.String getStructure() {
        return structure;
    }

    public void setIsSuccess(java.lang.String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public java.lang.String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(java.lang.String message) {
        this.message = message;
    }

    public java.lang.String getMessage() {
        return message;
    }

    /**
     * Values are appended without escaping, and a null field prints as the text null inside
     * quotes.
     */
    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("CallGatewayServiceUnAssignTokenOutput{");
        str.append("structure='").append(structure).append("', ");
        str.append("isSuccess='").append(isSuccess).append("', ");
        str.append("message='").append(message).append("'");
        str.append("}");
        return str.toString();
    }
}
