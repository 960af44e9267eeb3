/*
 * Holds the result of deriving channel-tenant entries from a tenant code, together with a string
 * success flag, a message and the structure name. No field is annotated @Mandatory.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantFromTenantInputOutput {

    private String structure;
    /**
     * A raw List stored by reference, so its element type is fixed only by whoever fills it.
     */
    private List channelTenantListReturn;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantListReturn(List channelTenantListReturn) {
        this.channelTenantListReturn = channelTenantListReturn;
    }

    public List getChannelTenantListReturn() {
        return this.channelTenantListReturn;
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
     * Fields print in declaration order, each in single quotes, with null shown as 'null'.
     */
    @Override
    public String toString() {
        return "GetChannelTenantFromTenantInputOutput{" +
            "structure='" + structure + "'" +
            ", channelTenantListReturn='" + channelTenantListReturn + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            '}';
    }
}
