/*
 * Holds the request for getChannelTenantFromChannelListAndTenantInput. The structure tag, the
 * channel-tenant list and the channel tenant id list are marked @Mandatory("BASE"). The single
 * tenant code string and the channel list are optional. Only plain setters and getters are
 * present, so nothing here enforces the marks or the list contents.
 */
package com.evlabex.wms.channeltenanthelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantFromChannelListAndTenantInputInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private List channelTenantList;
    /**
     * A single tenant code string, unlike channelList below, which holds many values; neither is
     * marked mandatory.
     */
    private String tenantCodeInput;
    /**
     * The mandatory marks here sit on two lists, so a caller must supply the channel-tenant list
     * and the id list even when the optional fields are empty.
     */
    @Mandatory("BASE")
    private List channelTenantIdList;
    /**
     * Raw List; stored by reference with no copy, the same as every list field here.
     */
    private List channelList;

    public GetChannelTenantFromChannelListAndTenantInputInput() {
    }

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

    public String toString() {
        return "GetChannelTenantFromChannelListAndTenantInputInput{" + "structure='" + structure + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' + ", tenantCodeInput='" + tenantCodeInput + '\'' +
            ", channelTenantIdList='" + channelTenantIdList + '\'' + ", channelList='" + channelList + '\'' + '}';
    }
}
