/*
 * Carries a request's structure text, a raw list of host data rows, a channel code and a tenant
 * code. Only structure carries the @Mandatory BASE marker; the other three have none and may stay
 * null. Every accessor stores or returns the given reference unchanged.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveOrUpdateExchangeRateDataFromHostInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List, so its rows have no declared type; the list object itself is kept, not copied, and
     * later edits by the caller show through the getter.
     */
    private List exchangeRateHostData;
    private String channelCode;
    private String tenantCode;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return structure;
    }

    public void setExchangeRateHostData(List exchangeRateHostData){
        this.exchangeRateHostData = exchangeRateHostData;
    }
    public List getExchangeRateHostData(){
        return exchangeRateHostData;
    }

    public void setChannelCode(String channelCode){
        this.channelCode = channelCode;
    }
    public String getChannelCode(){
        return channelCode;
    }

    public void setTenantCode(String tenantCode){
        this.tenantCode = tenantCode;
    }
    public String getTenantCode(){
        return tenantCode;
    }

    @Override
    public String toString() {
        // Null values print inside the quotes as 'null', for example channelCode='null'.
        StringBuilder r = new StringBuilder();
        r.append("SaveOrUpdateExchangeRateDataFromHostInput{");
        r.append("structure='").append(structure).append('\''); r.append(", ");
        r.append("exchangeRateHostData='").append(exchangeRateHostData).append('\''); r.append(", ");
        r.append("channelCode='").append(channelCode).append('\''); r.append(", ");
        r.append("tenantCode='").append(tenantCode).append('\'');
        r.append("}");
        return r.toString();
    }
}
