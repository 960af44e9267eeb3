/*
 * Carries a structure value, annotated Mandatory with group BASE, and a raw list of channel
 * tenants as input for the channel-tenant-ID lookup. Nothing here validates either field.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdListInput {

    @Mandatory(value = "BASE")
    private String structure;

    /**
     * Raw List with an unchecked element type. It stays null until set, because nothing
     * initialises it.
     */
    private List channelTenantList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    @Override
    public String toString() {
        return "GetChannelTenantIdListInput{" +
                "structure='" + structure +
                "', channelTenantList='" + channelTenantList +
                "'}";
    }
}
