/*
 * Holds the result of preparing a pending task as twelve String fields. These are a structure, a
 * success flag and message, two tenant ids, a service name, account and instruction values, a
 * system reference number and the international bank id and name. No field is marked mandatory and
 * nothing is computed here. The class is only setters and getters plus a toString that lists every
 * field.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePendingTaskOutput {
    private String structure;
    /**
     * The success flag is a String, not a boolean, so callers compare text, and a flag that was
     * never set stays null.
     */
    private String isSuccess;
    private String message;
    private String serviceMenuChTenantId;
    private String corpUserGroupChTenantId;
    private String serviceName;
    /**
     * The account, instruction and bank fields here are plain Strings, while the fields with the
     * same base names on the input are raw Maps. No code in this class converts one into the
     * other, so any extraction happens outside it.
     */
    private String beneficiaryAccountNoValue;
    private String sourceAccountNoValue;
    private String systemReferenceNo;
    private String instructionAtValue;
    private String internationalBankId;
    private String internationalBankName;

    public PreparePendingTaskOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Accepts any string, null included, without checking it against a fixed set of values.
     */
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

    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId) {
        this.corpUserGroupChTenantId = corpUserGroupChTenantId;
    }

    public String getCorpUserGroupChTenantId() {
        return this.corpUserGroupChTenantId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public void setBeneficiaryAccountNoValue(String beneficiaryAccountNoValue) {
        this.beneficiaryAccountNoValue = beneficiaryAccountNoValue;
    }

    public String getBeneficiaryAccountNoValue() {
        return this.beneficiaryAccountNoValue;
    }

    public void setSourceAccountNoValue(String sourceAccountNoValue) {
        this.sourceAccountNoValue = sourceAccountNoValue;
    }

    public String getSourceAccountNoValue() {
        return this.sourceAccountNoValue;
    }

    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return this.systemReferenceNo;
    }

    public void setInstructionAtValue(String instructionAtValue) {
        this.instructionAtValue = instructionAtValue;
    }

    public String getInstructionAtValue() {
        return this.instructionAtValue;
    }

    public void setInternationalBankId(String internationalBankId) {
        this.internationalBankId = internationalBankId;
    }

    public String getInternationalBankId() {
        return this.internationalBankId;
    }

    public void setInternationalBankName(String internationalBankName) {
        this.internationalBankName = internationalBankName;
    }

    public String getInternationalBankName() {
        return this.internationalBankName;
    }

    /**
     * A null field prints as 'null' in quotes, the same text a literal "null" string would give,
     * so the rendered form alone cannot tell the two apart.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder("PreparePendingTaskOutput{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", isSuccess='").append(this.isSuccess).append('\'');
        sb.append(", message='").append(this.message).append('\'');
        sb.append(", serviceMenuChTenantId='").append(this.serviceMenuChTenantId).append('\'');
        sb.append(", corpUserGroupChTenantId='").append(this.corpUserGroupChTenantId).append('\'');
        sb.append(", serviceName='").append(this.serviceName).append('\'');
        sb.append(", beneficiaryAccountNoValue='").append(this.beneficiaryAccountNoValue).append('\'');
        sb.append(", sourceAccountNoValue='").append(this.sourceAccountNoValue).append('\'');
        sb.append(", systemReferenceNo='").append(this.systemReferenceNo).append('\'');
        sb.append(", instructionAtValue='").append(this.instructionAtValue).append('\'');
        sb.append(", internationalBankId='").append(this.internationalBankId).append('\'');
        sb.append(", internationalBankName='").append(this.internationalBankName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
