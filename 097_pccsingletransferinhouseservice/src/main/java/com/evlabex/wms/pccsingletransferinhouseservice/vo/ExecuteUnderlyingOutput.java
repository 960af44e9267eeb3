/*
 * Returns the outcome of an underlying-document request as three Strings (structure, a success
 * flag and a message), each with a plain setter and getter and printed by toString.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteUnderlyingOutput {

    private String structure;
    /**
     * Success is text rather than a boolean, so callers compare strings and must allow for null.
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
        return "ExecuteUnderlyingOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
