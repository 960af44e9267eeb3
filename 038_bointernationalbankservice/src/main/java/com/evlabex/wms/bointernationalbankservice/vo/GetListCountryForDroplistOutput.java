/*
 * Holds the country drop-list reply: the structure string, a raw List of countries, a String
 * isSuccess and a message, all exposed through matching setters and getters.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListCountryForDroplistOutput {

    private String structure;
    /**
     * A raw List, so the element type is unchecked; the setter stores the given list itself rather
     * than a copy.
     */
    private List countryList;
    private String isSuccess;
    private String message;

    public GetListCountryForDroplistOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCountryList(List countryList) {
        this.countryList = countryList;
    }

    public List getCountryList() {
        return countryList;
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
     * The list prints through its own toString; for example, a two-element list of strings a and b
     * gives countryList='[a, b]'.
     */
    public String toString() {
        return "GetListCountryForDroplistOutput{" + "structure='" + structure +"'" + ", countryList='" + countryList +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message + "'}";
    }
}
