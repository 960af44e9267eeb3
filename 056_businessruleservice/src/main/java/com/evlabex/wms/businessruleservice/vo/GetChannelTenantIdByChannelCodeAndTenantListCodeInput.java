/*
 * Asks for channel-tenant identifiers by one channel code and a raw List of tenant codes.
 * structure is the only field flagged @Mandatory("BASE").
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdByChannelCodeAndTenantListCodeInput {
    @Mandatory("BASE")
    private String structure;
    private String channel;
    /**
     * This is a raw List, so its element type is unchecked: a caller can add non-String entries
     * without a compile error, and an empty or null list reaches the reader as given.
     */
    private List tenantListCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setTenantListCode(List tenantListCode) {
        this.tenantListCode = tenantListCode;
    }

    public List getTenantListCode() {
        return tenantListCode;
    }

    public String toString() {
        return "GetChannelTenantIdByChannelCodeAndTenantListCodeInput{" +
        "structure='" + structure + '\'' + ", channel='" + channel + '\'' +
        ", tenantListCode='" + tenantListCode + '\'' + '}';
    }
}
