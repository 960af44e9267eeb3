/*
 * Carries the inputs for releasing a payment: a structure string, two untyped maps named for
 * detail and parent JSON, a service code and a corporate id. Fields are set and read through plain
 * accessors with no checks, and toString prints all five.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ReleasePaymentInput {

    /**
     * Marked Mandatory with value BASE for the framework; no check of it happens in this class.
     */
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw Maps: the setter stores the given instance, so later changes by the caller show through
     * getDetailJSON and getParentJSON.
     */
    private Map detailJSON;
    private Map parentJSON;
    private String serviceCode;
    private String corporateId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public String toString() {
        return "ReleasePaymentInput{structure='" + this.structure + '\'' + ", detailJSON='" + this.detailJSON + '\'' + ", parentJSON='" + this.parentJSON + '\'' + ", serviceCode='" + this.serviceCode + '\'' + ", corporateId='" + this.corporateId + '\'' + '}';
    }
}
