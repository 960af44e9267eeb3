/*
 * Returns an unpaged international bank search as structure, a String isSuccess, a message and a
 * raw List of results, where the paged search output uses a Map instead.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchInternationalBankWithoutPaggingOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A raw List held by reference; its element type is unchecked and its size is not bounded
     * here.
     */
    private List internationalBankList;

    public SearchInternationalBankWithoutPaggingOutput() {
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

    public void setInternationalBankList(List internationalBankList) {
        this.internationalBankList = internationalBankList;
    }

    public List getInternationalBankList() {
        return internationalBankList;
    }

    /**
     * The list prints in full through its own toString, so a long result list gives a long log
     * line.
     */
    public String toString() {
        return "SearchInternationalBankWithoutPaggingOutput{" + "structure='" + structure +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + ", internationalBankList='" + internationalBankList + "'}";
    }
}
