/*
 * Carries a language list result back to the caller as a mutable bean. The status, message and
 * list are each set through their own setter, and the constructor fills in none of them.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetLanguageListOutput {

    /**
     * Holds the outcome as a String rather than a boolean, so callers compare its text.
     */
    private String isSuccess;
    private String message;
    private List languageList;

    public GetLanguageListOutput() {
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

    public void setLanguageList(List languageList) {
        this.languageList = languageList;
    }

    public List getLanguageList() {
        return languageList;
    }


    public String toString() {
        return "GetLanguageListOutput{" + "isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +
            ", languageList='" + languageList + '\'' + '}';
    }

}
