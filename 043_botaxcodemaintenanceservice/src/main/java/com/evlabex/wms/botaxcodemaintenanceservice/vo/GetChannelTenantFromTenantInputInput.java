/*
 * Holds the request for deriving channel-tenant entries from a tenant code. It carries the full
 * channel-tenant list, a list of channel-tenant ids, an optional tenant code and an optional
 * channel list. Three fields carry @Mandatory("BASE"): structure, channelTenantList and
 * channelTenantIdList. The fields tenantCodeInput and channelList have no annotation.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantFromTenantInputInput {

    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private List channelTenantList;
    private String tenantCodeInput;
    @Mandatory(value = "BASE")
    private List channelTenantIdList;
    private List channelList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setTenantCodeInput(String tenantCodeInput) {
        this.tenantCodeInput = tenantCodeInput;
    }

    public String getTenantCodeInput() {
        return this.tenantCodeInput;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setChannelList(List channelList) {
        this.channelList = channelList;
    }

    public List getChannelList() {
        return this.channelList;
    }

    /**
     * Each list prints through its own toString inside single quotes, so an ArrayList holding a
     * and b shows as channelList='[a, b]'.
     */
    @Override
    public String toString() {
        return "GetChannelTenantFromTenantInputInput{" +
            "structure='" + structure + "'" +
            ", channelTenantList='" + channelTenantList + "'" +
            ", tenantCodeInput='" + tenantCodeInput + "'" +
            ", channelTenantIdList='" + channelTenantIdList + "'" +
            ", channelList='" + channelList + "'" +
            '}';
    }
}
