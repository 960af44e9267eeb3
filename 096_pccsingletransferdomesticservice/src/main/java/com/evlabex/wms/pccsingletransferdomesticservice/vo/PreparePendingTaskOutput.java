/*
 * Holds ten String values returned by one step, each behind its own plain setter and getter with
 * no checks, defaults or links between fields. A new instance reports every field as null until a
 * caller sets it, and toString prints that as 'null'.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePendingTaskOutput { 

    private String structure;
    /**
     * The success flag is text rather than a boolean, so callers must compare strings; null here
     * means it was never set and is not turned into false.
     */
    private String isSuccess;
    /**
     * Free text with no length or format rule enforced in this class.
     */
    private String message;
    private String serviceMenuChTenantId;
    private String corpUserGroupChTenantId;
    private String serviceName;
    /**
     * Both account values are stored exactly as given; nothing here trims, pads or reformats them,
     * and nothing checks that they differ.
     */
    private String beneficiaryAccountNoValue;
    private String sourceAccountNoValue;
    /**
     * Nothing in this class enforces uniqueness or format of the reference number; it is a plain
     * pass-through String.
     */
    private String systemReferenceNo;
    private String instructionAtValue;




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


    public void setServiceMenuChTenantId(String serviceMenuChTenantId) {
        this.serviceMenuChTenantId = serviceMenuChTenantId;
    }

    public String getServiceMenuChTenantId() {
        return serviceMenuChTenantId;
    }


    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId) {
        this.corpUserGroupChTenantId = corpUserGroupChTenantId;
    }

    public String getCorpUserGroupChTenantId() {
        return corpUserGroupChTenantId;
    }


    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }


    public void setBeneficiaryAccountNoValue(String beneficiaryAccountNoValue) {
        this.beneficiaryAccountNoValue = beneficiaryAccountNoValue;
    }

    public String getBeneficiaryAccountNoValue() {
        return beneficiaryAccountNoValue;
    }


    public void setSourceAccountNoValue(String sourceAccountNoValue) {
        this.sourceAccountNoValue = sourceAccountNoValue;
    }

    public String getSourceAccountNoValue() {
        return sourceAccountNoValue;
    }


    public void setSystemReferenceNo(String systemReferenceNo) {
        this.systemReferenceNo = systemReferenceNo;
    }

    public String getSystemReferenceNo() {
        return systemReferenceNo;
    }


    public void setInstructionAtValue(String instructionAtValue) {
        this.instructionAtValue = instructionAtValue;
    }

    public String getInstructionAtValue() {
        return instructionAtValue;
    }

    
    /**
     * Builds one line naming the class and each field in declaration order, with every value in
     * single quotes. With only structure set to "S", the result starts
     * PreparePendingTaskOutput{structure='S', isSuccess='null', message='null', and ends
     * instructionAtValue='null'}.
     */
    public String toString(){
        return new StringBuilder().append("PreparePendingTaskOutput").append("{").append("structure='").append(structure).append('\'').append(", ").append("isSuccess='").append(isSuccess).append('\'').append(", ").append("message='").append(message).append('\'').append(", ").append("serviceMenuChTenantId='").append(serviceMenuChTenantId).append('\'').append(", ").append("corpUserGroupChTenantId='").append(corpUserGroupChTenantId).append('\'').append(", ").append("serviceName='").append(serviceName).append('\'').append(", ").append("beneficiaryAccountNoValue='").append(beneficiaryAccountNoValue).append('\'').append(", ").append("sourceAccountNoValue='").append(sourceAccountNoValue).append('\'').append(", ").append("systemReferenceNo='").append(systemReferenceNo).append('\'').append(", ").append("instructionAtValue='").append(instructionAtValue).append('\'').append("}").toString();
    }    
}
