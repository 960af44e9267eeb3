/*
 * Holds the result of the channel-tenant filter step: a success flag and a message kept as
 * strings, the structure name, and an untyped list of returned channel-tenant ids.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class FilterChannelTenantListOutput {

    private String structure;

    /**
     * Kept as a String rather than a boolean, so callers compare text. It stays null until
     * setIsSuccess runs.
     */
    private String isSuccess;

    private String message;

    private List channelTenantIdListReturn;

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

    public void setChannelTenantIdListReturn(List channelTenantIdListReturn) {
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    public List getChannelTenantIdListReturn() {
        return this.channelTenantIdListReturn;
    }

    /**
     * Wraps each value in single quotes, so an unset field prints as 'null', for example
     * message='null'.
     */
    @Override
    public String toString() {
        return "FilterChannelTenantListOutput{" +
            "structure='" + structure + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            ", channelTenantIdListReturn='" + channelTenantIdListReturn + "'" +
            '}';
    }
}
