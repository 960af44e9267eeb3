/*
 * Carries the reply of a paged international bank search: structure, a String isSuccess, a message
 * and the results as a raw Map rather than a List, each exposed through a plain setter and getter.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchInternationalBankOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A raw Map stored by reference; this class does not type its keys or values.
     */
    private Map internationalBankMap;

    public SearchInternationalBankOutput() {
    }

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

    public void setInternationalBankMap(Map internationalBankMap) {
        this.internationalBankMap = internationalBankMap;
    }

    public Map getInternationalBankMap() {
        return internationalBankMap;
    }

    /**
     * The map prints last, through its own toString.
     */
    public String toString() {
        return "SearchInternationalBankOutput{" + "structure='" + structure +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + ", internationalBankMap='" + internationalBankMap + "'}";
    }
}
