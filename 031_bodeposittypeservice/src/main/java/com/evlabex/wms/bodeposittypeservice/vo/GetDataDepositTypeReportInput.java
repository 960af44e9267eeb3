/*
 * Carries a structure string, two required untyped lists, three optional strings, one optional
 * list and one optional untyped map as a single input object. Each field is reached only through
 * its setter and getter pair, which store and return references without copying or checking them.
 * toString prints all eight fields in declaration order.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDataDepositTypeReportInput {

    /**
     * The Mandatory BASE marker sits on structure, channelTenantIdList and channelTenantList only.
     * taxCode, deposit_type_code, deposit_type_name, channel and additionalMap carry none and may
     * stay null.
     */
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private List channelTenantIdList;
    private String taxCode;
    private String deposit_type_code;
    private String deposit_type_name;
    @Mandatory("BASE")
    private List channelTenantList;
    /**
     * channel is a raw List kept apart from channelTenantList. Nothing in this class links the
     * contents of the two.
     */
    private List channel;
    /**
     * additionalMap is a raw Map, so its key and value types are unchecked. The setter keeps the
     * caller's map rather than a copy.
     */
    private Map additionalMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setDeposit_type_code(String deposit_type_code) {
        this.deposit_type_code = deposit_type_code;
    }

    public String getDeposit_type_code() {
        return deposit_type_code;
    }

    public void setDeposit_type_name(String deposit_type_name) {
        this.deposit_type_name = deposit_type_name;
    }

    public String getDeposit_type_name() {
        return deposit_type_name;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setChannel(List channel) {
        this.channel = channel;
    }

    public List getChannel() {
        return channel;
    }

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return additionalMap;
    }

    @Override
    public String toString() {
        // With only structure set to S, the output begins
        // GetDataDepositTypeReportInput{structure='S', channelTenantIdList='null' and goes on with
        // null for each of the other fields.
        return "GetDataDepositTypeReportInput{" + "structure='" + structure + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", taxCode='" + taxCode + '\'' +
                ", deposit_type_code='" + deposit_type_code + '\'' +
                ", deposit_type_name='" + deposit_type_name + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channel='" + channel + '\'' +
                ", additionalMap='" + additionalMap + '\'' +
                '}';
    }
}
