/*
 * Returns channel tenants in two shapes, a raw channelTenantList and a raw channelTenantTable map,
 * next to isSuccess and message Strings. Both collections are kept by reference with unchecked
 * element types.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetAllChannelTenantByInstitutionCategoryCodeOutput {

    private String isSuccess;
    private String message;
    private List channelTenantList;
    /**
     * channelTenantTable is a separate field from channelTenantList, and the setters never derive
     * one from the other. A caller that fills only the list therefore leaves the table null.
     */
    private Map channelTenantTable;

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

    @Override
    public String toString() {
       return "GetAllChannelTenantByInstitutionCategoryCodeOutput{" +
             "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channelTenantTable='" + channelTenantTable + '\'' +
                '}';
   }

}
