/*
 * Returns the structure and search criteria together with a success flag and a message, as a
 * mutable bean of four String fields with plain accessors. None of its fields is annotated, so any
 * of them may remain null.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendDataOutput {
    //==============================================================
    // Attributes
    //==============================================================

    private String structure;
    private String searchCriteria;
    /**
     * Stored as text, not a boolean. This class sets no accepted values and keeps whatever string
     * it receives.
     */
    private String isSuccess;

    private String message;

    //==============================================================
    // Methods
    //==============================================================

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public String getSearchCriteria() {
        return searchCriteria;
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
        // Values are wrapped in single quotes without escaping, so a quote inside a value appears
        // as-is in the output.
        return "AppendDataOutput{" +
                "structure='" + structure + '\'' +
                ", searchCriteria='" + searchCriteria + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
