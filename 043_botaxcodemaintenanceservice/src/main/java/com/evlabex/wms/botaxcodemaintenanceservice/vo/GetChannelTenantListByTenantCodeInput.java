/*
 * Holds the request for selecting the channel-tenant entries that belong to one tenant. The full
 * channel-tenant list, the tenant code and structure are all annotated @Mandatory("BASE"), while
 * the channel code list is optional.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListByTenantCodeInput {

    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private List channelTenantList;
    /**
     * Unlike the list fields, the tenant code is a single String.
     */
    @Mandatory(value = "BASE")
    private String tenantCode;
    private List channelCodeList;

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

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    /**
     * An optional raw list that stays null unless set, so a reader must handle null before
     * iterating.
     */
    public void setChannelCodeList(List channelCodeList) {
        this.channelCodeList = channelCodeList;
    }

    public List getChannelCodeList() {
        return this.channelCodeList;
    }

    /**
     * Prints all four fields in declaration order, so a null channel code list appears as
     * channelCodeList='null'.
     */
    @Override
    public String toString() {
        return "GetChannelTenantListByTenantCodeInput{" +
            "structure='" + structure + "'" +
            ", channelTenantList='" + channelTenantList + "'" +
            ", tenantCode='" + tenantCode + "'" +
            ", channelCodeList='" + channelCodeList + "'" +
            '}';
    }
}
