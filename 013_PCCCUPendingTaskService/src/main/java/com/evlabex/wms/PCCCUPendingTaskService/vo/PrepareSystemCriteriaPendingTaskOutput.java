/*
 * Carries the prepared system criteria for pending tasks: a text status and message, three role
 * flags, a returned list of channel tenant ids, tenant and cross-tenant codes, and user and maker
 * ids. All values are stored and returned unchanged by plain setters and getters. Nothing here
 * relates one field to another. toString lists every field.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PrepareSystemCriteriaPendingTaskOutput {


    /**
     * The status is text, not a Boolean, so readers must compare strings. It is null if never set.
     */
    private String isSuccess;
    private String message;
    /**
     * isApprover, isReleaser and isVerifier are independent nullable Booleans. Nothing prevents
     * several being true at once or all staying null, and unboxing a null one throws
     * NullPointerException.
     */
    private Boolean isApprover;
    private Boolean isReleaser;
    /**
     * A raw List kept by reference. The getter hands back the same list, so a reader that modifies
     * it changes this object's state too.
     */
    private List channelTenantIdListReturn;
    /**
     * tenantCode and crossTenantCode are separate strings. The class neither requires
     * crossTenantCode to be set nor compares it with tenantCode.
     */
    private String tenantCode;
    private String crossTenantCode;
    /**
     * userId and makerId are stored independently. They may be equal, differ or be null, and no
     * check here distinguishes these cases.
     */
    private String userId;
    private String makerId;
    private Boolean isVerifier;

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

    public void setIsApprover(Boolean isApprover) {
        this.isApprover = isApprover;
    }

    public Boolean getIsApprover() {
        return isApprover;
    }

    public void setIsReleaser(Boolean isReleaser) {
        this.isReleaser = isReleaser;
    }

    public Boolean getIsReleaser() {
        return isReleaser;
    }

    public void setChannelTenantIdListReturn(List channelTenantIdListReturn) {
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    public List getChannelTenantIdListReturn() {
        return channelTenantIdListReturn;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setCrossTenantCode(String crossTenantCode) {
        this.crossTenantCode = crossTenantCode;
    }

    public String getCrossTenantCode() {
        return crossTenantCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setMakerId(String makerId) {
        this.makerId = makerId;
    }

    public String getMakerId() {
        return makerId;
    }

    public void setIsVerifier(Boolean isVerifier) {
        this.isVerifier = isVerifier;
    }

    public Boolean getIsVerifier() {
        return isVerifier;
    }

    /**
     * Fields print in declaration order, so isVerifier comes last even though it sits apart from
     * the other two role flags.
     */
    @Override
    public String toString() {
        return new StringBuilder("PrepareSystemCriteriaPendingTaskOutput{").
                append("isSuccess").append("=").append("'").append(isSuccess).append("', ").
                append("message").append("=").append("'").append(message).append("', ").
                append("isApprover").append("=").append("'").append(isApprover).append("', ").
                append("isReleaser").append("=").append("'").append(isReleaser).append("', ").
                append("channelTenantIdListReturn").append("=").append("'").append(channelTenantIdListReturn).append("', ").
                append("tenantCode").append("=").append("'").append(tenantCode).append("', ").
                append("crossTenantCode").append("=").append("'").append(crossTenantCode).append("', ").
                append("userId").append("=").append("'").append(userId).append("', ").
                append("makerId").append("=").append("'").append(makerId).append("', ").
                append("isVerifier").append("=").append("'").append(isVerifier).append("'").
                append("}").toString();
    }
}
