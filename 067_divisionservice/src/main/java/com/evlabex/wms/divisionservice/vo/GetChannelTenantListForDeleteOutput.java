/*
 * Returns a list of channel-tenant ids for a delete, together with the usual structure,
 * success-flag and message strings.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListForDeleteOutput {
    private String structure;
    /**
     * Raw List with no element type. The setter keeps the given reference, so a caller that later
     * edits its list also changes what getChannelTenantIdList returns.
     */
    private List channelTenantIdList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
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

    /**
     * Lists print through their own toString inside quotes, for example channelTenantIdList='[a,
     * b]'.
     */
    public String toString() {
        return "GetChannelTenantListForDeleteOutput{structure='" + this.structure + '\'' + ", channelTenantIdList='" + this.channelTenantIdList + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + '}';
    }
}
