package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * This class holds the output params of ConstructSearchReport Operation.
 */
@VO
public class ConstructSearchReportOutput {
    private String structure;
    /**
     * isSuccess is a String, not a boolean, so callers compare text, and it is null before
     * setIsSuccess is called.
     */
    private String isSuccess;
    private String message;
    /**
     * authorizedLimitSchemeList is a raw List and is null, not empty, until it is set, so callers
     * iterating it need a null check.
     */
    private List authorizedLimitSchemeList;

    /**
     * This function is used to set the value of structure.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * This function is used to get the value of structure.
     *
     * @return structure is String.
     */
    public String getStructure() {
        return structure;
    }

    /**
     * This function is used to set the value of isSuccess.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * This function is used to get the value of isSuccess.
     *
     * @return isSuccess is String.
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * This function is used to set the value of message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * This function is used to get the value of message.
     *
     * @return message is String.
     */
    public String getMessage() {
        return message;
    }

    /**
     * This function is used to set the value of authorizedLimitSchemeList.
     */
    public void setAuthorizedLimitSchemeList(List authorizedLimitSchemeList) {
        // This keeps the caller's list reference rather than a copy, so later additions to that
        // list change what the getter returns.
        this.authorizedLimitSchemeList = authorizedLimitSchemeList;
    }

    /**
     * This function is used to get the value of authorizedLimitSchemeList.
     *
     * @return authorizedLimitSchemeList is List.
     */
    public List getAuthorizedLimitSchemeList() {
        return authorizedLimitSchemeList;
    }

    /**
     * This function returns the String representation of an object.
     *
     * @return String
     */
    public String toString() {
        // With only an empty ArrayList set, this prints
        // ConstructSearchReportOutput{structure='null', isSuccess='null', message='null',
        // authorizedLimitSchemeList='[]'}.
        return "ConstructSearchReportOutput{"
                    + "structure='" + structure + '\''
                    + ", isSuccess='" + isSuccess + '\''
                    + ", message='" + message + '\''
                    + ", authorizedLimitSchemeList='" + authorizedLimitSchemeList + '\''
                    + '}';
    }
}
