/*
 * Carries the input for building the channel-tenant list used in a delete: a structure string, one
 * tenant code and a list of channel tenants. The fields are plain and start as null, since no
 * constructor sets them.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListForDeleteInput {
    @Mandatory("BASE")
    private String structure;
    private String tenantCodeInput;
    private List channelTenantList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTenantCodeInput(String tenantCodeInput) {
        this.tenantCodeInput = tenantCodeInput;
    }

    public String getTenantCodeInput() {
        return this.tenantCodeInput;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public String toString() {
        return "GetChannelTenantListForDeleteInput{structure='" + this.structure + '\'' + ", tenantCodeInput='" + this.tenantCodeInput + '\'' + ", channelTenantList='" + this.channelTenantList + '\'' + '}';
    }
}
