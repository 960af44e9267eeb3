/*
 * Holds the reply to the channel-tenant lookup: the echoed structure id, a success flag and a
 * message kept as strings, and the returned list. It does no work beyond setters, getters and a
 * toString that concatenates all four fields.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListByTenantCodeOutput {
    private String structure;
    /**
     * isSuccess is a String, not a boolean, so callers compare its text; nothing here limits which
     * values it holds.
     */
    private String isSuccess;
    private String message;
    private List channelTenantListReturn;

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

    public void setChannelTenantListReturn(List channelTenantListReturn) {
        this.channelTenantListReturn = channelTenantListReturn;
    }

    public List getChannelTenantListReturn() {
        return this.channelTenantListReturn;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each quoted, with unset ones shown as 'null'.
        StringBuffer sb = new StringBuffer();
        sb.append("GetChannelTenantListByTenantCodeOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", channelTenantListReturn='" + channelTenantListReturn + '\'');
        sb.append('}');

        return sb.toString();
    }
}
