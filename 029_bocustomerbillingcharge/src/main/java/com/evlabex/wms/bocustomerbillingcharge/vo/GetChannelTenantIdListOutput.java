/*
 * Holds what getChannelTenantIdList returns: the structure, the string isSuccess and message pair,
 * and two raw result lists, channelTenantIdList and idList.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdListOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This is a raw List whose element type is not stated here. It is stored by reference, so
     * anyone holding the same list sees later changes to it.
     */
    private List channelTenantIdList;
    /**
     * This is a separate raw List from channelTenantIdList. Nothing in this class ties the sizes
     * or order of the two lists together.
     */
    private List idList;
    public GetChannelTenantIdListOutput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setIsSuccess(final String isSuccess) {
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public void setMessage(final String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
    public void setChannelTenantIdList(final List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }
    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }
    public void setIdList(final List idList) {
        this.idList = idList;
    }
    public List getIdList() {
        return idList;
    }
    /**
     * Lists print through their own toString inside quotes. An unset list prints as 'null'.
     */
    public String toString() {
        return "GetChannelTenantIdListOutput{structure='" + this.structure + "\'" + ", isSuccess='" + this.isSuccess + 
            "\'" + ", message='" + this.message + "\'" + ", channelTenantIdList='" + this.channelTenantIdList + 
            "\'" + ", idList='" + this.idList + "\'" + '}';
    }
}
