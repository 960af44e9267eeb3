/*
 * Response bean returning the structure string, a string success flag, a message and a raw list of
 * channel tenant ids, with independent setter and getter pairs.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListOfUserChannelTenantIdOutput {
    private String structure;
    /**
     * The isSuccess field is a String, so it may hold null or any text, and nothing here restricts
     * it.
     */
    private String isSuccess;
    private String message;
    /**
     * This raw List holds Objects, and the stored reference is the caller's own list, not a copy.
     */
    private List channelTenantIdList;

    public GetListOfUserChannelTenantIdOutput() {
        super();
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

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    @Override
    public String toString() {
        // A null list prints as channelTenantIdList='null'.
        return "GetListOfUserChannelTenantIdOutput{" +
               "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", channelTenantIdList='" + channelTenantIdList + '\'' +
               '}';
    }
}
