/*
 * Holds the result that getAllChannelAndTenantDataFromDataBase returns: a structure tag, a success
 * flag, a message and one raw list of rows. It is a mutable bean with a no-argument constructor
 * and plain setters and getters, and it validates nothing.
 */
package com.evlabex.wms.channeltenanthelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllChannelAndTenantDataFromDataBaseOutput {

    private String structure;
    /**
     * isSuccess is a String, not a boolean, so callers compare its text instead of testing it as a
     * flag.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List with no fixed element type; the setter keeps the caller's reference without copying
     * it.
     */
    private List channelTenantDataList;

    public GetAllChannelAndTenantDataFromDataBaseOutput() {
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

    public void setChannelTenantDataList(List channelTenantDataList) {
        this.channelTenantDataList = channelTenantDataList;
    }

    public List getChannelTenantDataList() {
        return channelTenantDataList;
    }

    /**
     * Wraps every value in single quotes, the list included, and prints null fields as 'null'.
     */
    public String toString() {
        return "GetAllChannelAndTenantDataFromDataBaseOutput{" + "structure='" + structure + '\'' + ", isSuccess='" +
            isSuccess + '\'' + ", message='" + message + '\'' + ", channelTenantDataList='" + channelTenantDataList +
            '\'' + '}';
    }
}
