/*
 * Carries the lookup result: a structure string, a text success flag, a message and a raw List
 * under channelTenantListReturn, each with plain accessors.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenanListByChannelOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The getter hands back the stored list itself, so a caller that changes it changes this
     * object.
     */
    private List channelTenantListReturn;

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

    public void setChannelTenantListReturn(List channelTenantListReturn) {
        this.channelTenantListReturn = channelTenantListReturn;
    }

    public List getChannelTenantListReturn() {
        return channelTenantListReturn;
    }

    @Override
    public String toString() {
        // Every value, the list included, is printed between single quotes, and a list never set
        // shows as 'null'.
        return "GetChannelTenanListByChannelOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", channelTenantListReturn='" + channelTenantListReturn + '\'' +
            '}';
    }
}
