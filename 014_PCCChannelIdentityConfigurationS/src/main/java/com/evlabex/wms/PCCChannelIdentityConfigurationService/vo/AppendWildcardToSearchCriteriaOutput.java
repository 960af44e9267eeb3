/*
 * Result that echoes the structure value and returns a search criteria string with a success flag
 * and message. Fields are declared with the fully qualified java.lang.String, the same type as a
 * plain String.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {
    private java.lang.String structure;
    private java.lang.String searchCriteria;
    private java.lang.String isSuccess;
    private java.lang.String message;

    public void setStructure(java.lang.String structure) {
        this.structure = structure;
    }

    public java.lang.String getStructure() {
        return this.structure;
    }

    public void setSearchCriteria(java.lang.String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public java.lang.String getSearchCriteria() {
        return this.searchCriteria;
    }

    public void setIsSuccess(java.lang.String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public java.lang.String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(java.lang.String message) {
        this.message = message;
    }

    public java.lang.String getMessage() {
        return this.message;
    }

    /**
     * Quotes and the closing brace are char literals. Since the expression already starts as a
     * String, each char is appended as a character, so the text has the same shape as the other
     * classes' output.
     */
    public java.lang.String toString() {
         return "AppendWildcardToSearchCriteriaOutput{" + "structure='" + structure + '\'' + ", searchCriteria='" + searchCriteria + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
