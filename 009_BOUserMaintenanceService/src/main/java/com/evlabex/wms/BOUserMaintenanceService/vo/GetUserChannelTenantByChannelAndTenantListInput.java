package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserChannelTenantByChannelAndTenantListInput
{

    @Mandatory("BASE")
    private java.lang.String           structure;
    /**
     * Raw Map: keys and values are unchecked, so producer and consumer must agree on them.
     */
    @Mandatory("BASE")
    private java.util.Map              channelTenantMap;
    @Mandatory("BASE")
    private java.util.List             channelTenantList;
    @Mandatory("BASE")
    private java.util.List             channelTenantIdList;
    private java.lang.String          channelCode;
    private java.util.List             tenantCodeList;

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
        // The setter keeps the caller's map itself. Later changes to that map show through the
        // getter.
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
    * Call this method to set the value of field channelCode.
    */
    public void setChannelCode( java.lang.String channelCode ) {
        this.channelCode = channelCode;
    }

    /**
    * Call this method to get the value of field channelCode.
    */
    public java.lang.String getChannelCode() {
        return this.channelCode;
    }
    /**
    * Call this method to set the value of field tenantCodeList.
    */
    public void setTenantCodeList( java.util.List tenantCodeList ) {
        this.tenantCodeList = tenantCodeList;
    }

    /**
    * Call this method to get the value of field tenantCodeList.
    */
    public java.util.List getTenantCodeList() {
        return this.tenantCodeList;
    }

    /**
    * This method is used to return field values as string. This method must not be used to fetch field values for processing purpose
    */
    @Override
    public java.lang.String toString(){
        // A null field prints as 'null' in quotes. Lists and maps print through their own
        // toString.
        StringBuilder sb = new StringBuilder();
        sb.append("GetUserChannelTenantByChannelAndTenantListInput{")
                .append("structure").append("='").append(structure).append('\'')
                .append(", channelTenantMap").append("='").append(channelTenantMap).append('\'')
                .append(", channelTenantList").append("='").append(channelTenantList).append('\'')
                .append(", channelTenantIdList").append("='").append(channelTenantIdList).append('\'')
                .append(", channelCode").append("='").append(channelCode).append('\'')
                .append(", tenantCodeList").append("='").append(tenantCodeList).append('\'')
                .append('}');
        return sb.toString();
    }
}
