/*
 * Holds the result of a language-list lookup: a raw list of languages plus a String success flag
 * and message, with plain accessors.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListOfLanguageOutput {
    private String structure;
    /**
     * This is a raw List kept by reference, so its element type is unchecked. Edits to the
     * caller's list after setting remain visible here.
     */
    private List languageList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setLanguageList(List languageList) {
        this.languageList = languageList;
    }

    public List getLanguageList() {
        return this.languageList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }


    @Override
    public String toString() {
        // The list prints through its own toString inside quotes. For example, a list holding "en"
        // and "fr" shows as languageList='[en, fr]'.
        return "GetListOfLanguageOutput{" +
                "structure='" + structure + '\'' +
                ", languageList='" + languageList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
