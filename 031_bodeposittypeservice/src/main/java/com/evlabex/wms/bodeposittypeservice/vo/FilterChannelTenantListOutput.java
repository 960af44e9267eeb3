/*
 * Returns a result as structure, isSuccess and message strings plus an untyped list held in
 * channelTenantIdListReturn. Every field is set and read through simple accessors. Nothing is
 * computed here, and toString prints all four values in declaration order.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class FilterChannelTenantListOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The setter keeps the caller's list reference and the getter hands back that same list. A
     * change made through either one is therefore seen by both.
     */
    private List channelTenantIdListReturn;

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

    @Override
    public String toString() {
        // Java concatenation turns a null field into the text null, so an unset isSuccess prints
        // as isSuccess='null'.
        return "FilterChannelTenantListOutput{" + "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", channelTenantIdListReturn='" + channelTenantIdListReturn + '\'' +
                '}';
    }
}
