/*
 * Returns an unpaged business-rule search as a raw List in searchList, together with structure and
 * the isSuccess and message strings that describe the outcome.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class BusinessRuleSearchWithoutPaggingOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This is a raw List with no element type, so callers cast each element; an empty list and a
     * null one are different states chosen by the producer.
     */
    private List searchList;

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

    public void setSearchList(List searchList) {
        this.searchList = searchList;
    }

    public List getSearchList() {
        return searchList;
    }

    public String toString() {
        return "BusinessRuleSearchWithoutPaggingOutput{" + "structure='" +
        structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" +
        message + '\'' + ", searchList='" + searchList + '\'' + '}';
    }
}
