/*
 * Carries the parameters for a fixed-format forex limit report: structure, a file formatter id,
 * column titles for foreign currency, tenant name and the buy and sell limits, plus channel code,
 * currency drop list, channel-to-tenant map and tenant id list. Structure, the formatter id, the
 * foreign currency and tenant name titles and the tenant id list are marked mandatory under BASE;
 * the others may be left null. The accessors only store and return what they are given.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchForexLimitReportFixInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String fileFormatterId;
    /**
     * Marked mandatory, unlike the two limit titles declared below it.
     */
    @Mandatory("BASE")
    private String titleForeignCurrency;
    /**
     * Optional; the name keeps its lower-case m as written, so its accessors are
     * getTitlemaxBuyLimitIn and setTitlemaxBuyLimitIn.
     */
    private String titlemaxBuyLimitIn;
    private String titlemaxSellLimitIn;
    @Mandatory("BASE")
    private String titleTenantName;
    /**
     * Optional here, while SearchForexLimitReportInput marks channelCode and channelTenantMap
     * mandatory.
     */
    private String channelCode;
    private List inputCurrencyDropList;
    /**
     * Raw Map, optional here, with unchecked key and value types.
     */
    private Map channelTenantMap;
    @Mandatory("BASE")
    private List tenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }


    public String getStructure() {
        return this.structure;
    }

    public void setFileFormatterId(String fileFormatterId) {
        this.fileFormatterId = fileFormatterId;
    }


    public String getFileFormatterId() {
        return this.fileFormatterId;
    }

    public void setTitleForeignCurrency(String titleForeignCurrency) {
        this.titleForeignCurrency = titleForeignCurrency;
    }


    public String getTitleForeignCurrency() {
        return this.titleForeignCurrency;
    }

    public void setTitlemaxBuyLimitIn(String titlemaxBuyLimitIn) {
        this.titlemaxBuyLimitIn = titlemaxBuyLimitIn;
    }


    public String getTitlemaxBuyLimitIn() {
        return this.titlemaxBuyLimitIn;
    }

    public void setTitlemaxSellLimitIn(String titlemaxSellLimitIn) {
        this.titlemaxSellLimitIn = titlemaxSellLimitIn;
    }


    public String getTitlemaxSellLimitIn() {
        return this.titlemaxSellLimitIn;
    }

    public void setTitleTenantName(String titleTenantName) {
        this.titleTenantName = titleTenantName;
    }


    public String getTitleTenantName() {
        return this.titleTenantName;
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

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }


    public List getTenantIdList() {
        return this.tenantIdList;
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order, each in single quotes, so an unset
        // channelCode shows as channelCode='null'.
        return "SearchForexLimitReportFixInput{" +
                "structure='" + structure + '\'' +
                ", fileFormatterId='" + fileFormatterId + '\'' +
                ", titleForeignCurrency='" + titleForeignCurrency + '\'' +
                ", titlemaxBuyLimitIn='" + titlemaxBuyLimitIn + '\'' +
                ", titlemaxSellLimitIn='" + titlemaxSellLimitIn + '\'' +
                ", titleTenantName='" + titleTenantName + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", inputCurrencyDropList='" + inputCurrencyDropList + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                '}';
    }
}
