/*
 * Holds the reply to the pending-task identifier key request: a structure string, a text success
 * flag, a message and the key itself as a String. Each field is null until its setter is called.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CreateIdentifierKeyForPendingTaskOutput {

    private String structure;
    /**
     * isSuccess is a String, not a Boolean, so callers compare text rather than test a flag.
     */
    private String isSuccess;
    private String message;
    private String identifierKey;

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

    public void setIdentifierKey(String identifierKey) {
        this.identifierKey = identifierKey;
    }

    public String getIdentifierKey() {
        return this.identifierKey;
    }

    /**
     * Wraps each value in single quotes, so an unset key prints as 'null'.
     */
    public String toString() {
        return "CreateIdentifierKeyForPendingTaskOutput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "isSuccess='" + this.isSuccess + '\'' +
                ", " +
                "message='" + this.message + '\'' +
                ", " +
                "identifierKey='" + this.identifierKey + '\'' +
                '}';
    }
}
