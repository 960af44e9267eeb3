/*
 * Holds the result of the institution name/display lookup: a structure string, a raw map of data,
 * separate name and display strings, a string success flag and a message. Every field is
 * independent, so setting data does not fill name or display. The class only stores and returns
 * what callers put in.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetInstitutionNameDisplayOutput {

    private String structure;
    private Map data;
    private String name;
    private String display;
    /**
     * A text flag rather than a boolean; like message, it holds whatever the producer sets.
     */
    private String isSuccess;
    private String message;

    public GetInstitutionNameDisplayOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getDisplay() {
        return display;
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
     * Prints all six fields in declaration order, each in quotes, with unset ones shown as 'null'.
     */
    public String toString() {
        return "GetInstitutionNameDisplayOutput{" + "structure='" + structure +"'" + ", data='" + data +"'" + ", name='" + name +"'" + ", display='" + display +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
