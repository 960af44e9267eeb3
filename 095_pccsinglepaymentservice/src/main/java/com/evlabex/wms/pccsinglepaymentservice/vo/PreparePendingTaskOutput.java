/*
 * Holds the result of preparing a pending task: a String status flag and message, identifiers and
 * names, a submitted date as a Long, and three institution strings. Each field has a plain setter
 * and getter with no validation. Every value therefore starts null and stays null until set.
 * toString prints all ten fields in declaration order, each wrapped in single quotes.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePendingTaskOutput {

    private String structure;
    /**
     * Kept as a String, not a boolean, so callers compare text; nothing ties it to message.
     */
    private String isSuccess;
    private String message;
    private String serviceMenuChTenantId;
    private String serviceName;
    private String refNo;
    /**
     * Long wrapper, so unboxing it to a long before it is set throws NullPointerException. The
     * accessors keep the submitedDate spelling.
     */
    private Long submitedDate;
    /**
     * institutionCodeValue, institutionCodeText and institutionDisplay are set independently; the
     * class does not build institutionDisplay from the other two.
     */
    private String institutionCodeValue;
    private String institutionCodeText;
    private String institutionDisplay;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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

    public void setServiceMenuChTenantId(String serviceMenuChTenantId) {
        this.serviceMenuChTenantId = serviceMenuChTenantId;
    }

    public String getServiceMenuChTenantId() {
        return this.serviceMenuChTenantId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }

    public String getRefNo() {
        return this.refNo;
    }

    public void setSubmitedDate(Long submitedDate) {
        this.submitedDate = submitedDate;
    }

    public Long getSubmitedDate() {
        return this.submitedDate;
    }

    public void setInstitutionCodeValue(String institutionCodeValue) {
        this.institutionCodeValue = institutionCodeValue;
    }

    public String getInstitutionCodeValue() {
        return this.institutionCodeValue;
    }

    public void setInstitutionCodeText(String institutionCodeText) {
        this.institutionCodeText = institutionCodeText;
    }

    public String getInstitutionCodeText() {
        return this.institutionCodeText;
    }

    public void setInstitutionDisplay(String institutionDisplay) {
        this.institutionDisplay = institutionDisplay;
    }

    public String getInstitutionDisplay() {
        return this.institutionDisplay;
    }

    public String toString() {
        // A null field prints as the text null inside its quotes, for example isSuccess='null'.
        return "PreparePendingTaskOutput{structure='" + this.structure + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + ", serviceMenuChTenantId='" + this.serviceMenuChTenantId + '\'' + ", serviceName='" + this.serviceName + '\'' + ", refNo='" + this.refNo + '\'' + ", submitedDate='" + this.submitedDate + '\'' + ", institutionCodeValue='" + this.institutionCodeValue + '\'' + ", institutionCodeText='" + this.institutionCodeText + '\'' + ", institutionDisplay='" + this.institutionDisplay + '\'' + '}';
    }
}
