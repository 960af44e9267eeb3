/*
 * Returns the channel-tenant-ID lookup result: a textual success flag, a message and a raw list of
 * IDs, each set and read directly with no defaulting.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdListOutput {

    private String isSuccess;

    private String message;

    /**
     * Starts null, not empty, so callers that iterate it need a null check. Both this field and
     * the one in GetApprovalUserInput are raw Lists, so a caller can pass the value across
     * unchanged.
     */
    private List channelTenantIdList;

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

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    @Override
    public String toString() {
        return "GetChannelTenantIdListOutput{" +
                "isSuccess='" + isSuccess +
                "', message='" + message +
                "', channelTenantIdList='" + channelTenantIdList +
                "'}";
    }
}
