/*
 * Holds the reply to a get-detail international bank request: the structure string, the bank
 * detail as a raw Map, a String isSuccess flag and a message. The fields are populated through the
 * setters and read through the getters, and toString concatenates all four.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailInternationalBankOutput {

    private String structure;
    /**
     * A raw Map, so keys and values are untyped Object; the setter keeps the caller's reference
     * rather than a copy, so later changes to that map show through the getter.
     */
    private Map internationalBankDetail;
    private String isSuccess;
    private String message;

    public GetDetailInternationalBankOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInternationalBankDetail(Map internationalBankDetail) {
        this.internationalBankDetail = internationalBankDetail;
    }

    public Map getInternationalBankDetail() {
        return internationalBankDetail;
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

    public String toString() {
        return "GetDetailInternationalBankOutput{" + "structure='" + structure +"'" + ", internationalBankDetail='" + internationalBankDetail +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message + "'}";
    }
}
