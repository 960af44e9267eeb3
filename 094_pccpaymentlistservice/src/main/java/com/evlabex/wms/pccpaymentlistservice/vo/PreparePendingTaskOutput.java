/*
 * Returns what preparing a pending task produced: the usual structure value, success flag and
 * message, plus the service identity, a reference number, a submission time value and a user group
 * tenant. All values are set one by one through setters, so a reader can receive some fields
 * filled and others null. Every field is a reference type, and no default is supplied for any of
 * them.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePendingTaskOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This is a tenant id for the service menu, separate from corpUserGroupChTenantId below; the
     * two are stored independently and never compared here.
     */
    private String serviceMenuChTenantId;
    private String serviceName;
    private String serviceCode;
    private String refNo;
    /**
     * This is a boxed Long so that it can be null when unset; unboxing a null into a long throws
     * NullPointerException.
     */
    private Long submitedDate;
    private String corpUserGroupChTenantId;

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

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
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

    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId) {
        this.corpUserGroupChTenantId = corpUserGroupChTenantId;
    }

    public String getCorpUserGroupChTenantId() {
        return this.corpUserGroupChTenantId;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("PreparePendingTaskOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", serviceMenuChTenantId='" + serviceMenuChTenantId + '\'');
        sb.append(", serviceName='" + serviceName + '\'');
        sb.append(", serviceCode='" + serviceCode + '\'');
        sb.append(", refNo='" + refNo + '\'');
        // The Long is quoted like the strings, for example submitedDate='null' when it was never
        // set.
        sb.append(", submitedDate='" + submitedDate + '\'');
        sb.append(", corpUserGroupChTenantId='" + corpUserGroupChTenantId + '\'');
        sb.append('}');

        return sb.toString();
    }
}
