/*
 * Carries a lookup request by channel: a structure string marked mandatory in the BASE group, a
 * channel code and a raw List named channelTenantList, with plain accessors.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenanListByChannelInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Neither channelCode nor the list is annotated, so either may arrive null; the list's element
     * type is not fixed, and the setter keeps the caller's reference.
     */
    private String channelCode;
    private List channelTenantList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    @Override
    public String toString() {
        return "GetChannelTenanListByChannelInput{" +
            "structure='" + structure + '\'' +
            ", channelCode='" + channelCode + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
            '}';
    }
}
