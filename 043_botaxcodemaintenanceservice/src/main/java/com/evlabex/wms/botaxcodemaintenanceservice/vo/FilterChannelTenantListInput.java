/*
 * Carries the request for a channel-tenant filter step. It holds a structure name and three
 * untyped lists of tenant codes, channel codes and channel-tenant entries, which are set and read
 * through plain accessors.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class FilterChannelTenantListInput {

    @Mandatory(value = "BASE")
    private String structure;

    private List tenantCodeList;

    private List channelCode;

    private List channelTenantList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Stores the caller's list reference as is, so any later change to that list is also seen
     * through getTenantCodeList.
     */
    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return this.tenantCodeList;
    }

    public void setChannelCode(List channelCode) {
        this.channelCode = channelCode;
    }

    public List getChannelCode() {
        return this.channelCode;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    @Override
    public String toString() {
        return "FilterChannelTenantListInput{" +
            "structure='" + structure + "'" +
            ", tenantCodeList='" + tenantCodeList + "'" +
            ", channelCode='" + channelCode + "'" +
            '}';
    }
}
