/*
 * Carries the result of the criteria step: a textual success flag and message, a Boolean approver
 * flag and a returned list of channel-tenant ids. All four are plain mutable fields with no
 * annotation beyond @VO.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PrepareSystemCriteriaPendingTaskOutput {
    private String isSuccess;
    private String message;
    /**
     * isApprover is a Boolean wrapper, so it can be null as well as true or false; using it
     * unchecked in an if condition throws NullPointerException when null.
     */
    private Boolean isApprover;
    /**
     * The returned list is a raw List held by reference, not a copy.
     */
    private List channelTenantIdListReturn;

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

    public void setChannelTenantIdListReturn(List channelTenantIdListReturn) {
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    public List getChannelTenantIdListReturn() {
        return channelTenantIdListReturn;
    }

    @Override
    public String toString() {
        return "PrepareSystemCriteriaPendingTaskOutput{" +
               "isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", isApprover='" + isApprover + '\'' +
               ", channelTenantIdListReturn='" + channelTenantIdListReturn + '\'' +
               '}';
    }
}
