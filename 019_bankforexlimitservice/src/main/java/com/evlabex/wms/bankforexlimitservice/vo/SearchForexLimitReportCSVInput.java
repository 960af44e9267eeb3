/*
 * Collects the parameters for a forex limit report produced as CSV: structure, channel code,
 * channel-to-tenant map and tenant id list are marked mandatory under BASE, while the currency
 * drop list and an additional map are optional. Values pass through getters and setters unchanged,
 * and toString prints all six fields in declaration order.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchForexLimitReportCSVInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String channelCode;
    /**
     * Optional and raw-typed; when unset it stays null rather than becoming an empty list.
     */
    private List inputCurrencyDropList;
    @Mandatory("BASE")
    private Map channelTenantMap;
    /**
     * Optional raw Map whose keys are not defined in this class; it is stored and returned by
     * reference.
     */
    private Map additionalMap;
    @Mandatory("BASE")
    private List tenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }


    public String getStructure() {
        return this.structure;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }


    public String getChannelCode() {
        return this.channelCode;
    }

    public void setInputCurrencyDropList(List inputCurrencyDropList) {
        this.inputCurrencyDropList = inputCurrencyDropList;
    }


    public List getInputCurrencyDropList() {
        return this.inputCurrencyDropList;
    }

    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }


    public Map getChannelTenantMap() {
        return this.channelTenantMap;
    }

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }


    public Map getAdditionalMap() {
        return this.additionalMap;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }


    public List getTenantIdList() {
        return this.tenantIdList;
    }

    @Override
    public String toString() {
        // A null optional field prints inside its quotes, for example additionalMap='null'.
        return "SearchForexLimitReportCSVInput{" +
                "structure='" + structure + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", inputCurrencyDropList='" + inputCurrencyDropList + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", additionalMap='" + additionalMap + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                '}';
    }
}
