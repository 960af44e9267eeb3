/*
 * Returns the criteria string alongside structure, a success flag and a message, all plain strings
 * that stay null until their setters run.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {
    private String   structure;
    /**
     * Nothing in this class alters the criteria; whatever string is set is what the getter hands
     * back.
     */
    private String   searchCRITERIA;
    private String   isSuccess;
    private String   message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchCRITERIA(String searchCRITERIA) {
        this.searchCRITERIA = searchCRITERIA;
    }

    public String getSearchCRITERIA() {
        return searchCRITERIA;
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
     * Fields print in declaration order, structure, searchCRITERIA, isSuccess, message, so an
     * unset message shows as message='null' at the end.
     */
    @Override
    public String toString() {
        return
            "AppendWildcardToSearchCriteriaOutput{" +
            "structure='" + this.structure + "', " +
            "searchCRITERIA='" + this.searchCRITERIA + "', " +
            "isSuccess='" + this.isSuccess + "', " +
            "message='" + this.message + "'}";
    }
}
