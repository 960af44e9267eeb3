/*
 * Holds the result of the per-tenant channel-tenant selection: one untyped list of matching
 * entries, the structure name, a string success flag and a message.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListByTenantCodeOutput {

    private String structure;
    /**
     * A raw List that is set by reference through setChannelTenantListWhereTenantINA and read back
     * unchanged.
     */
    private List channelTenantListWhereTenantINA;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantListWhereTenantINA(List channelTenantListWhereTenantINA) {
        this.channelTenantListWhereTenantINA = channelTenantListWhereTenantINA;
    }

    public List getChannelTenantListWhereTenantINA() {
        return this.channelTenantListWhereTenantINA;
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
     * Prints the list through its own toString inside single quotes, followed by isSuccess and
     * message, so an unset flag shows as isSuccess='null'.
     */
    @Override
    public String toString() {
        return "GetChannelTenantListByTenantCodeOutput{" +
            "structure='" + structure + "'" +
            ", channelTenantListWhereTenantINA='" + channelTenantListWhereTenantINA + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            '}';
    }
}
