/*
 * Holds the request for getChannelTenantIdByChannelCodeInputAndTenantCodeInput. Only the structure
 * tag is marked @Mandatory("BASE"). The tenant code, the channel code and the raw channel-tenant
 * list may all be left unset. The bean stores values without checking them.
 */
package com.evlabex.wms.channeltenanthelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdByChannelCodeInputAndTenantCodeInputInput {

    @Mandatory("BASE")
    private String structure;
    private String tenantCodeInput;
    private String channelCodeInput;
    /**
     * Here the channel-tenant list is optional, while the other request types shown mark it
     * mandatory.
     */
    private List channelTenantList;

    public GetChannelTenantIdByChannelCodeInputAndTenantCodeInputInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantCodeInput(String tenantCodeInput) {
        this.tenantCodeInput = tenantCodeInput;
    }

    public String getTenantCodeInput() {
        return tenantCodeInput;
    }

    public void setChannelCodeInput(String channelCodeInput) {
        this.channelCodeInput = channelCodeInput;
    }

    public String getChannelCodeInput() {
        return channelCodeInput;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public String toString() {
        return "GetChannelTenantIdByChannelCodeInputAndTenantCodeInputInput{" + "structure='" + structure + '\'' +
            ", tenantCodeInput='" + tenantCodeInput + '\'' + ", channelCodeInput='" + channelCodeInput + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' + '}';
    }
}
