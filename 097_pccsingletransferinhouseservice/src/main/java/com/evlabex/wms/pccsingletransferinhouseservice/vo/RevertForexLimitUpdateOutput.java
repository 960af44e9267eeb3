/*
 * Carries the result of reverting a forex limit update as three strings: the structure name, a
 * success flag and a message. Each has a plain getter and setter.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class RevertForexLimitUpdateOutput {

    private String structure;
    /**
     * The flag is text, so no boolean parsing happens here; an unset flag is null.
     */
    private String isSuccess;
    private String message;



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



    @Override
    public String toString() {
        // Builds a one-line text form of all three fields, where a null field shows as null inside
        // quotes.
        return "RevertForexLimitUpdateOutput{" +
                "structure='" + this.structure + '\'' +
                ", isSuccess='" + this.isSuccess + '\'' +
                ", message='" + this.message + '\'' + '}';
    }
}
