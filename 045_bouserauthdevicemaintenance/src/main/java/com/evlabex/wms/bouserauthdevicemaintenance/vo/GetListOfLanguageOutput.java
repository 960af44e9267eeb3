/*
 * Returns a raw list of languages with the structure, a text success flag and a message; each
 * field is plain state with its own setter and getter and no defaults.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListOfLanguageOutput {

    private String structure;
    /**
     * Raw List, so element types are unchecked; the field stays null until the setter runs, and
     * the getter hands back the very list that was set rather than a copy.
     */
    private List languageList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setLanguageList(List languageList) {
        this.languageList = languageList;
    }

    public List getLanguageList() {
        return languageList;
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
        return "GetListOfLanguageOutput{" +
                "structure='" + structure + '\'' +
                ", languageList='" + languageList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
