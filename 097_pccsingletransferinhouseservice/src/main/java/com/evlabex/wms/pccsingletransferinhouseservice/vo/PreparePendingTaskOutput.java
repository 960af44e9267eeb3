/*
 * Holds the text results of a prepare-pending-task step as plain mutable properties: a success
 * flag and message, two tenant ids, a service name, source and beneficiary account numbers, a
 * system reference number and an instruction value. Each field has a getter and setter that store
 * and return the value exactly as given, with no checks, defaults or links between fields. Any
 * field a caller never sets stays null. The toString method joins every field into one readable
 * line.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePendingTaskOutput {

    private String structure;
    /**
     * The success flag is a String rather than a boolean, so its value is whatever text the
     * producer set. A null here means it was never set, not false.
     */
    private String isSuccess;
    private String message;
    /**
     * The two tenant ids are independent fields. Nothing in this class requires them to match or
     * to both be present.
     */
    private String serviceMenuChTenantId;
    private String corpUserGroupChTenantId;
    private String serviceName;
    private String beneficiaryAccountNoValue;
    private String sourceAccountNoValue;
    /**
     * The reference number is kept as text, so leading zeros or letters pass through unchanged.
     */
    private String systemReferenceNo;
    private String instructionAtValue;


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



    @Override
    public String toString() {
        // Each value is concatenated as is inside single quotes, so an unset field prints as
        // 'null' and a value containing a quote is not escaped. The result is meant for reading,
        // not for parsing back.
        return "PreparePendingTaskOutput{" +
                "structure='" + this.structure + '\'' +
                ", isSuccess='" + this.isSuccess + '\'' +
                ", message='" + this.message + '\'' +
                ", serviceMenuChTenantId='" + this.serviceMenuChTenantId + '\'' +
                ", corpUserGroupChTenantId='" + this.corpUserGroupChTenantId + '\'' +
                ", serviceName='" + this.serviceName + '\'' +
                ", beneficiaryAccountNoValue='" + this.beneficiaryAccountNoValue + '\'' +
                ", sourceAccountNoValue='" + this.sourceAccountNoValue + '\'' +
                ", systemReferenceNo='" + this.systemReferenceNo + '\'' +
                ", instructionAtValue='" + this.instructionAtValue + '\'' + '}';
    }
}
