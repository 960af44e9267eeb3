/*
 * Returns a result as structure, isSuccess and message strings plus an untyped list in
 * channelTenantListWhereTenantINA. The accessors only store and return references. toString prints
 * the fields in declaration order, with the list placed second.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListByTenantCodeOutput {

    private String structure;
    /**
     * This is a raw List, so nothing here fixes its element type. The getter returns the same
     * reference the setter received.
     */
    private List channelTenantListWhereTenantINA;
    /**
     * isSuccess is free text, not a boolean, and is null until set.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantListWhereTenantINA(List channelTenantListWhereTenantINA) {
        this.channelTenantListWhereTenantINA = channelTenantListWhereTenantINA;
    }

    public List getChannelTenantListWhereTenantINA() {
        return channelTenantListWhereTenantINA;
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

    @Override
    public String toString() {
        return "GetChannelTenantListByTenantCodeOutput{" + "structure='" + structure + '\'' +
                ", channelTenantListWhereTenantINA='" + channelTenantListWhereTenantINA + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
