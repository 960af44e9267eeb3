/*
 * Holds a save result as three Strings: structure, isSuccess and message. None is annotated and
 * all start null. isSuccess is text rather than a boolean, so callers compare its contents.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveHostDataToDataBaseOutput {

    private String structure;

    private String isSuccess;

    private String message;

    public SaveHostDataToDataBaseOutput() {
    }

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
     * Prints each of the three values in single quotes, so an unset status prints
     * isSuccess='null'.
     */
    @Override
    public String toString() {
        return "SaveHostDataToDataBaseOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
