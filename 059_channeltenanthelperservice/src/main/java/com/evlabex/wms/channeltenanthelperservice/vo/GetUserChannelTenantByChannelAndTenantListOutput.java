/*
 * Holds the result of getUserChannelTenantByChannelAndTenantList. It carries structure, a String
 * success flag, a message and a raw list of returned channel tenant ids. It has the same fields as
 * the result of getChannelTenantFromChannelListAndTenantInput, but declared in a different order.
 */
package com.evlabex.wms.channeltenanthelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserChannelTenantByChannelAndTenantListOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List; the setter stores the caller's reference without copying it.
     */
    private List channelTenantIdListReturn;

    public GetUserChannelTenantByChannelAndTenantListOutput() {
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

    public void setChannelTenantIdListReturn(List channelTenantIdListReturn) {
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    public List getChannelTenantIdListReturn() {
        return channelTenantIdListReturn;
    }

    /**
     * Follows declaration order, so the id list prints last, and null fields print as 'null'.
     */
    public String toString() {
        return "GetUserChannelTenantByChannelAndTenantListOutput{" + "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", channelTenantIdListReturn='" +
            channelTenantIdListReturn + '\'' + '}';
    }
}
