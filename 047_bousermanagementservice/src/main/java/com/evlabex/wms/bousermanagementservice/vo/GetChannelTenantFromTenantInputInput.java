/*
 * Carries a request built from a tenant code and several raw Lists: channel tenants, channel
 * tenant ids and channels. Three fields, structure, channelTenantList and channelTenantIdList, are
 * marked mandatory in the BASE group, while tenantCodeInput and channelList are not. Each field
 * has a plain setter that stores the value as given and a getter that returns it.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantFromTenantInputInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private List channelTenantList;
    /**
     * Unannotated, so this tenant code may be null even when the mandatory lists are set.
     */
    private String tenantCodeInput;
    @Mandatory("BASE")
    private List channelTenantIdList;
    private List channelList;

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

    public void setTenantCodeInput(String tenantCodeInput) {
        this.tenantCodeInput = tenantCodeInput;
    }

    public String getTenantCodeInput() {
        return tenantCodeInput;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setChannelList(List channelList) {
        this.channelList = channelList;
    }

    public List getChannelList() {
        return channelList;
    }

    @Override
    public String toString() {
        // Lists the five fields in declaration order, each in single quotes.
        return "GetChannelTenantFromTenantInputInput{" +
            "structure='" + structure + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
            ", tenantCodeInput='" + tenantCodeInput + '\'' +
            ", channelTenantIdList='" + channelTenantIdList + '\'' +
            ", channelList='" + channelList + '\'' +
            '}';
    }
}
