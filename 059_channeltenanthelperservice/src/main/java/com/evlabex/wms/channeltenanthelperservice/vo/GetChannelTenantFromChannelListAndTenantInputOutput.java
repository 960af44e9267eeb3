/*
 * Holds the result of getChannelTenantFromChannelListAndTenantInput: a structure tag, a raw list
 * of returned channel tenant ids, and a String success flag with its message. It is a mutable bean
 * whose setters store values as given.
 */
package com.evlabex.wms.channeltenanthelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantFromChannelListAndTenantInputOutput {

    private String structure;
    /**
     * Unlike the other outputs, the list is declared second, and toString follows that order.
     */
    private List channelTenantIdListReturn;
    /**
     * Holds success as text rather than a boolean.
     */
    private String isSuccess;
    private String message;

    public GetChannelTenantFromChannelListAndTenantInputOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantIdListReturn(List channelTenantIdListReturn) {
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    public List getChannelTenantIdListReturn() {
        return channelTenantIdListReturn;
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

    /**
     * Each value is quoted, and a null list prints as 'null'.
     */
    public String toString() {
        return "GetChannelTenantFromChannelListAndTenantInputOutput{" + "structure='" + structure + '\'' +
            ", channelTenantIdListReturn='" + channelTenantIdListReturn + '\'' + ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' + '}';
    }
}
