/*
 * Holds the query for bank forex limits by channel and currency: structure, a channel-to-tenant
 * map and a channel code, all marked mandatory under BASE, plus an optional currency drop list.
 * The accessors only store and return references.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class QueryGetBankForexLimitByChanneAndCurrencyInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map; key and value types are not checked.
     */
    @Mandatory("BASE")
    private Map channelTenantMap;
    /**
     * The only field here without the BASE mandatory mark, so it may be left unset; a null then
     * prints as inputCurrencyDropList='null'.
     */
    private List inputCurrencyDropList;
    @Mandatory("BASE")
    private String channelCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }


    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }


    public Map getChannelTenantMap() {
        return this.channelTenantMap;
    }

    public void setInputCurrencyDropList(List inputCurrencyDropList) {
        this.inputCurrencyDropList = inputCurrencyDropList;
    }


    public List getInputCurrencyDropList() {
        return this.inputCurrencyDropList;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }


    public String getChannelCode() {
        return this.channelCode;
    }

    @Override
    public String toString() {
        return "QueryGetBankForexLimitByChanneAndCurrencyInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", inputCurrencyDropList='" + inputCurrencyDropList + '\'' +
                ", channelCode='" + channelCode + '\'' +
                '}';
    }
}
