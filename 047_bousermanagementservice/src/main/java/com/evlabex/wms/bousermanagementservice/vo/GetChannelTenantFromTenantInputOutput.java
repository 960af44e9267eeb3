/*
 * Holds a mutable result bean with a structure string, a raw list of ids, a string success flag
 * and a message. Each field is set and read through a plain setter and getter pair that neither
 * checks nor copies its value.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantFromTenantInputOutput {
    private String structure;
    /**
     * This is a raw List, so elements come back as Object and callers cast them. The setter keeps
     * the caller's own list reference.
     */
    private List channelTenantIdListReturn;
    private String isSuccess;
    private String message;

    public GetChannelTenantFromTenantInputOutput() {
        super();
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

    @Override
    public String toString() {
        // Quotes every value, lists included, and prints a null field as 'null'; an ArrayList of A
        // and B shows as channelTenantIdListReturn='[A, B]'.
        return "GetChannelTenantFromTenantInputOutput{" +
               "structure='" + structure + '\'' +
               ", channelTenantIdListReturn='" + channelTenantIdListReturn + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               '}';
    }
}
