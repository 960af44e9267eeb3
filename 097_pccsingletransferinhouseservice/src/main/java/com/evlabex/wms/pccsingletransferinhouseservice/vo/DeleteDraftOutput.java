/*
 * Holds the result of a draft deletion: a structure tag, a success flag and a message, all
 * Strings, set and read back with no logic in between.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteDraftOutput {

    /**
     * output
     * data structure mapping
     */
    private String structure;

    /**
     * output
     * is success service?
     */
    private String isSuccess;

    /**
     * output
     * some message
     */
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The success flag is text, not a boolean, so callers compare its value as a String. It is
     * null until the producer sets it.
     */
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
        // Prints all three fields in single quotes, in declaration order.
        return "DeleteDraftOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
