/*
 * Holds what appendSearch returns. It has the same structure and searchCRITERIA fields as its
 * input, plus a string isSuccess status and a message, all set after the no-argument constructor.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendSearchOutput {
    private String structure;
    private String searchCRITERIA;
    /**
     * isSuccess is a String, not a Boolean, so callers compare its text instead of testing it as a
     * flag. It stays null until it is set.
     */
    private String isSuccess;
    private String message;
    public AppendSearchOutput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setSearchCRITERIA(final String searchCRITERIA) {
        this.searchCRITERIA = searchCRITERIA;
    }
    public String getSearchCRITERIA() {
        return searchCRITERIA;
    }
    public void setIsSuccess(final String isSuccess) {
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setMessage(final String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
    /**
     * The field order matches the declarations. An unset field prints as 'null' inside quotes.
     */
    public String toString() {
        return "AppendSearchOutput{structure='" + this.structure + "\'" + ", searchCRITERIA='" + this.searchCRITERIA + 
            "\'" + ", isSuccess='" + this.isSuccess + "\'" + ", message='" + this.message + 
            "\'" + '}';
    }
}
