/*
 * Carries the same four values as the instCode lookup output: a raw channelTenantList, a raw
 * channelTenantTable map, isSuccess and message. They are only declared in a different order, and
 * toString follows that order.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetAllChannelTenantByUserIdOutput {

    /**
     * Both collections are stored by reference, so later changes by whoever set them show through
     * the getters.
     */
    private List channelTenantList;
    private Map channelTenantTable;
    private String isSuccess;
    private String message;

   public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setChannelTenantTable(Map channelTenantTable) {
        this.channelTenantTable = channelTenantTable;
    }

    public Map getChannelTenantTable() {
        return this.channelTenantTable;
    }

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

    @Override
    public String toString() {
       // Collections print through their own toString. For example, an empty list appears as
       // channelTenantList='[]' and an empty HashMap as channelTenantTable='{}'.
       return "GetAllChannelTenantByUserIdOutput{" +
             "channelTenantList='" + channelTenantList + '\'' +
                ", channelTenantTable='" + channelTenantTable + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
   }

}
