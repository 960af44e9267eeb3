/*
 * Carries the reply of a channel or tenant name lookup: structure, isSuccess and message plus
 * channelName and tenantName. The five Strings start null and are filled through the setters after
 * the no-argument constructor.
 */
package com.evlabex.wms.channeltenanthelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * channelName and tenantName are separate fields; either can stay null while the other is set.
     */
    private String channelName;
    private String tenantName;

    public GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeOutput() {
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

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String toString() {
        // Prints all five fields in declaration order, each in single quotes, so a missing name
        // shows as 'null'.
        return "GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeOutput{" + "structure='" + structure +
            '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", channelName='" +
            channelName + '\'' + ", tenantName='" + tenantName + '\'' + '}';
    }
}
