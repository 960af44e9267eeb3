/*
 * Collects the parameters for a forex limit report: structure, a file formatter id, column titles,
 * list forms of the buy and sell limit titles, a currency drop list, channel code,
 * channel-to-tenant map and tenant id list. Structure, formatter id, foreign currency and tenant
 * name titles, channel code, channel-to-tenant map and tenant id list are marked mandatory under
 * BASE; the remaining five fields may stay null. Accessors store and return references without
 * copying, and toString prints all twelve fields.
 */
package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchForexLimitReportInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String fileFormatterId;
    @Mandatory("BASE")
    private String titleForeignCurrency;
    /**
     * Optional single string, kept apart from the list-typed listTitlemaxBuyLimitIn; nothing here
     * links the two, so each must be set on its own.
     */
    private String titlemaxBuyLimitIn;
    private String titlemaxSellLimitIn;
    @Mandatory("BASE")
    private String titleTenantName;
    /**
     * Raw List with unchecked element type, optional and null until set.
     */
    private List listTitlemaxSellLimitIn;
    /**
     * Declared after its sell counterpart, and toString keeps that order.
     */
    private List listTitlemaxBuyLimitIn;
    private List inputCurrencyDropList;
    /**
     * Mandatory here under BASE, whereas SearchForexLimitReportFixInput leaves channelCode
     * optional.
     */
    @Mandatory("BASE")
    private String channelCode;
    /**
     * Raw Map marked mandatory; key and value types are not checked.
     */
    @Mandatory("BASE")
    private Map channelTenantMap;
    /**
     * Mandatory under BASE, as in the CSV and Fix report inputs.
     */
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

    public void setListTitlemaxSellLimitIn(List listTitlemaxSellLimitIn) {
        this.listTitlemaxSellLimitIn = listTitlemaxSellLimitIn;
    }


    public List getListTitlemaxSellLimitIn() {
        return this.listTitlemaxSellLimitIn;
    }

    public void setListTitlemaxBuyLimitIn(List listTitlemaxBuyLimitIn) {
        this.listTitlemaxBuyLimitIn = listTitlemaxBuyLimitIn;
    }


    public List getListTitlemaxBuyLimitIn() {
        return this.listTitlemaxBuyLimitIn;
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
        // The list fields print through their own toString, so an empty list shows as
        // listTitlemaxBuyLimitIn='[]' and an unset one as 'null'.
        return "SearchForexLimitReportInput{" +
                "structure='" + structure + '\'' +
                ", fileFormatterId='" + fileFormatterId + '\'' +
                ", titleForeignCurrency='" + titleForeignCurrency + '\'' +
                ", titlemaxBuyLimitIn='" + titlemaxBuyLimitIn + '\'' +
                ", titlemaxSellLimitIn='" + titlemaxSellLimitIn + '\'' +
                ", titleTenantName='" + titleTenantName + '\'' +
                ", listTitlemaxSellLimitIn='" + listTitlemaxSellLimitIn + '\'' +
                ", listTitlemaxBuyLimitIn='" + listTitlemaxBuyLimitIn + '\'' +
                ", inputCurrencyDropList='" + inputCurrencyDropList + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                '}';
    }
}
