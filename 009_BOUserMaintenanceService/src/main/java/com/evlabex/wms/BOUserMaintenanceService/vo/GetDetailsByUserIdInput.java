package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailsByUserIdInput
{

    @Mandatory("BASE") private java.lang.String structure;
    /**
     * Map and List are raw types, so the compiler does not check their keys, values or elements.
     * Whoever fills them and whoever reads them must agree on what they hold.
     */
    @Mandatory("BASE") private java.util.Map    channelTenantMap;
    @Mandatory("BASE") private java.util.List   channelTenantList;
    @Mandatory("BASE") private java.util.List   channelTenantIdList;
                       private java.lang.String userId;
                       private java.lang.String tenantCode;

    /**
    * Call this method to set the value of field structure.
    */
    public void setStructure( java.lang.String structure ) {
        this.structure = structure;
    }

    /**
    * Call this method to get the value of field structure.
    */
    public java.lang.String getStructure() {
        return this.structure;
    }
    /**
    * Call this method to set the value of field channelTenantMap.
    */
    public void setChannelTenantMap( java.util.Map channelTenantMap ) {
        // The setter stores the caller's map itself, not a copy. Later changes to that map show
        // through getChannelTenantMap.
        this.channelTenantMap = channelTenantMap;
    }

    /**
    * Call this method to get the value of field channelTenantMap.
    */
    public java.util.Map getChannelTenantMap() {
        return this.channelTenantMap;
    }
    /**
    * Call this method to set the value of field channelTenantList.
    */
    public void setChannelTenantList( java.util.List channelTenantList ) {
        this.channelTenantList = channelTenantList;
    }

    /**
    * Call this method to get the value of field channelTenantList.
    */
    public java.util.List getChannelTenantList() {
        return this.channelTenantList;
    }
    /**
    * Call this method to set the value of field channelTenantIdList.
    */
    public void setChannelTenantIdList( java.util.List channelTenantIdList ) {
        this.channelTenantIdList = channelTenantIdList;
    }

    /**
    * Call this method to get the value of field channelTenantIdList.
    */
    public java.util.List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }
    /**
    * Call this method to set the value of field userId.
    */
    public void setUserId( java.lang.String userId ) {
        this.userId = userId;
    }

    /**
    * Call this method to get the value of field userId.
    */
    public java.lang.String getUserId() {
        return this.userId;
    }
    /**
    * Call this method to set the value of field tenantCode.
    */
    public void setTenantCode( java.lang.String tenantCode ) {
        this.tenantCode = tenantCode;
    }

    /**
    * Call this method to get the value of field tenantCode.
    */
    public java.lang.String getTenantCode() {
        return this.tenantCode;
    }

    /**
    * This method is used to return field values as string. This method must not be used to fetch field values for processing purpose
    */
    @Override
    public java.lang.String toString(){
        // A null field prints as 'null' in quotes, which looks the same as a string holding
        // "null". Maps and lists print through their own toString. Example: structure "S" with
        // userId null gives GetDetailsByUserIdInput{structure='S', ..., userId='null', ...}.
        StringBuilder sb = new StringBuilder();
        sb.append("GetDetailsByUserIdInput{")
                .append("structure").append("='").append(structure).append('\'')
                .append(", channelTenantMap").append("='").append(channelTenantMap).append('\'')
                .append(", channelTenantList").append("='").append(channelTenantList).append('\'')
                .append(", channelTenantIdList").append("='").append(channelTenantIdList).append('\'')
                .append(", userId").append("='").append(userId).append('\'')
                .append(", tenantCode").append("='").append(tenantCode).append('\'')
                .append('}');
        return sb.toString();
    }
}
