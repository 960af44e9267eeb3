/*
 * Holds the outcome of a currency check: a structure name, a String success flag, a message and an
 * error list, with plain setters and getters.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateCurrencyOutput {
    private String structure;
    /**
     * Kept as text, not a boolean, so callers compare strings to read it.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List held by reference; setErrorList keeps the caller's object rather than copying it.
     */
    private List errorList;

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

    public void setErrorList(List errorList) {
        this.errorList = errorList;
    }

    public List getErrorList() {
        return errorList;
    }

    @Override
    public String toString() {
        // Each value is quoted; a null errorList prints as errorList='null'.
        return "ValidateCurrencyOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", errorList='" + errorList + '\'' +
                '}';
    }
}
