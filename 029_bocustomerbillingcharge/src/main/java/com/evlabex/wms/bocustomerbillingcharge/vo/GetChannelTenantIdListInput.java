/*
 * Carries the inputs for getChannelTenantIdList into the service. These are a structure name, an
 * existing channel-tenant list, one channel code, and a list of tenant codes. Only structure is
 * annotated @Mandatory("BASE"). Both lists are raw and are stored by reference.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdListInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * This is a raw List, so the type of its elements is not stated here. Readers must cast each
     * element to whatever shape the producer placed in it.
     */
    private List channelTenantList;
    /**
     * The channel code is a single String, while tenant codes arrive as a List. One call therefore
     * pairs exactly one channel with any number of tenants.
     */
    private String channelCodeInput;
    private List tenantCodeInput;
    public GetChannelTenantIdListInput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setChannelTenantList(final List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }
    public List getChannelTenantList() {
        return channelTenantList;
    }
    public void setChannelCodeInput(final String channelCodeInput) {
        this.channelCodeInput = channelCodeInput;
    }
    public String getChannelCodeInput() {
        return channelCodeInput;
    }
    public void setTenantCodeInput(final List tenantCodeInput) {
        this.tenantCodeInput = tenantCodeInput;
    }
    public List getTenantCodeInput() {
        return tenantCodeInput;
    }
    /**
     * Lists print through their own toString inside quotes. For example, a two-element list prints
     * as '[a, b]'.
     */
    public String toString() {
        return "GetChannelTenantIdListInput{structure='" + this.structure + "\'" + ", channelTenantList='" + this.channelTenantList + 
            "\'" + ", channelCodeInput='" + this.channelCodeInput + "\'" + ", tenantCodeInput='" + 
            this.tenantCodeInput + "\'" + '}';
    }
}
