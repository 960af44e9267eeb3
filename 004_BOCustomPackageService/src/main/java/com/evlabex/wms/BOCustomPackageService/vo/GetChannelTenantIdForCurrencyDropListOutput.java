/*
 * Returns the tenant id lookup for a currency drop list: structure, success and message strings
 * plus a raw List of ids. Each field holds only what its setter last received, and nothing here
 * links the success value to whether the list is empty.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdForCurrencyDropListOutput {
    private String structure;
    /**
     * Success is a String, so callers test its text, and an unset value reads as null.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List, so readers cast each element; the getter returns the stored list itself, not a
     * copy.
     */
    private List channelTenantIdList;

    public GetChannelTenantIdForCurrencyDropListOutput() {
    }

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

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public String toString() {
        return "GetChannelTenantIdForCurrencyDropListOutput{structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                '}';
    }
}
