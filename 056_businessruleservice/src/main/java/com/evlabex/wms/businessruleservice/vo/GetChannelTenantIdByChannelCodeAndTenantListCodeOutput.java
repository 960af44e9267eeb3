/*
 * Returns the matched channel-tenant entries as a raw List in channelTenantList, together with
 * structure and the isSuccess and message status strings that describe the call's result.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdByChannelCodeAndTenantListCodeOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This is a raw List with no element type, so readers iterate it and cast each entry; the
     * getter returns the stored reference itself, not a copy.
     */
    private List channelTenantList;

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

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    /**
     * Quotes the list's toString output, as it does for every other field.
     */
    public String toString() {
        return "GetChannelTenantIdByChannelCodeAndTenantListCodeOutput{" +
        "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' + ", channelTenantList='" +
        channelTenantList + '\'' + '}';
    }
}
