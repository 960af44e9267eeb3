/*
 * Response bean pairing the structure string with a raw list of channel tenants, plus a string
 * success flag and a message. Every field is null until its setter runs.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantInputForPendingTaskOutput {
    private String structure;
    /**
     * The list is untyped, so its elements need casts when read. No copy is made, so edits to the
     * caller's list show through the getter.
     */
    private List channelTenantList;
    /**
     * Kept as a String rather than a boolean, so any check on it must compare text.
     */
    private String isSuccess;
    private String message;

    public GetChannelTenantInputForPendingTaskOutput() {
        super();
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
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
        return "GetChannelTenantInputForPendingTaskOutput{" +
               "structure='" + structure + '\'' +
               ", channelTenantList='" + channelTenantList + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               '}';
    }
}
