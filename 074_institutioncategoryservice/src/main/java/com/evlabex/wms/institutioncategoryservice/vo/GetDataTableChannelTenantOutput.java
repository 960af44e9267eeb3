/*
 * Returns isSuccess and message Strings alongside a raw channelTenantTable map and a raw
 * channelTenantList. These match the two collection fields of the channel-tenant lookup outputs.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDataTableChannelTenantOutput {

    private String isSuccess;
    private String message;
    /**
     * channelTenantTable and channelTenantList are independent fields, so setting one never fills
     * or clears the other.
     */
    private Map channelTenantTable;
    private List channelTenantList;

   public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setChannelTenantTable(Map channelTenantTable) {
        this.channelTenantTable = channelTenantTable;
    }

    public Map getChannelTenantTable() {
        return this.channelTenantTable;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    @Override
    public String toString() {
       // Fields print in declaration order, table before list, each wrapped in single quotes. For
       // example, an empty HashMap appears as channelTenantTable='{}'.
       return "GetDataTableChannelTenantOutput{" +
             "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", channelTenantTable='" + channelTenantTable + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                '}';
   }

}
