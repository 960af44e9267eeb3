/*
 * Holds the request for building a tax-code report. It carries the channel-tenant list and the
 * channel-tenant id list (both annotated @Mandatory("BASE"), as is structure), an optional tax
 * code and tax name, an optional channel list and an untyped additional map. Every field is null
 * until set, and each accessor stores or returns the reference unchanged.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDataTaxCodeReportInput {

    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private List channelTenantIdList;
    /**
     * A raw Map, so keys and values are untyped and nothing here restricts what the caller puts in
     * it.
     */
    private Map additionalMap;

    /**
     * taxCode and taxName are unannotated strings and may stay null.
     */
    private String taxCode;

    private String taxName;

    @Mandatory(value = "BASE")
    private List channelTenantList;

    private List channel;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return this.additionalMap;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCode() {
        return this.taxCode;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public String getTaxName() {
        return this.taxName;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setChannel(List channel) {
        this.channel = channel;
    }

    public List getChannel() {
        return this.channel;
    }

    /**
     * All seven fields print in declaration order, with the map printed through its own toString
     * in quotes, so a HashMap with key k and value v shows as additionalMap='{k=v}'.
     */
    @Override
    public String toString() {
        return "GetDataTaxCodeReportInput{" +
            "structure='" + structure + "'" +
            ", channelTenantIdList='" + channelTenantIdList + "'" +
            ", additionalMap='" + additionalMap + "'" +
            ", taxCode='" + taxCode + "'" +
            ", taxName='" + taxName + "'" +
            ", channelTenantList='" + channelTenantList + "'" +
            ", channel='" + channel + "'" +
            '}';
    }
}
