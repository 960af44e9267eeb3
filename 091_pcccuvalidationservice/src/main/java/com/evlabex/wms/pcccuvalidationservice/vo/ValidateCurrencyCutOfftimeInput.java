/*
 * Holds the inputs of a currency cut-off time check as a plain mutable bean. It has seven private
 * fields, and each has a setter that stores the given reference and a getter that returns it
 * unchanged, plus a toString for logging. Four fields carry @Mandatory("BASE"), while
 * trxCreatedTime, tenantCode and trxCurrencyCode carry no marker and may stay null. No method
 * validates, converts or copies anything, so the object holds exactly what was last set.
 */
package com.evlabex.wms.pcccuvalidationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ValidateCurrencyCutOfftimeInput {

    /**
     * Marked with the BASE mandatory group; the fields without the annotation carry no such
     * marker.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * A boxed Long, so an unset value stays null rather than zero; this class does not fix its
     * unit.
     */
    private Long trxCreatedTime;
    private String tenantCode;
    private String trxCurrencyCode;

    /**
     * A raw Map with no key or value types, so anything read from it comes back as Object and must
     * be cast by the reader.
     */
    @Mandatory("BASE")
    private Map configPropertiesMap;

    @Mandatory("BASE")
    private String localCurrencyCode;
    @Mandatory("BASE")
    private String sourceAccountCurrency;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTrxCreatedTime(Long trxCreatedTime) {
        this.trxCreatedTime = trxCreatedTime;
    }

    public Long getTrxCreatedTime() {
        return trxCreatedTime;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode) {
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
    }

    public void setConfigPropertiesMap(Map configPropertiesMap) {
        this.configPropertiesMap = configPropertiesMap;
    }

    public Map getConfigPropertiesMap() {
        return configPropertiesMap;
    }

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public void setSourceAccountCurrency(String sourceAccountCurrency) {
        this.sourceAccountCurrency = sourceAccountCurrency;
    }

    public String getSourceAccountCurrency() {
        return sourceAccountCurrency;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, including the Long and the Map; a null field
        // prints as 'null', and the Map is rendered by its own toString.
        return "ValidateCurrencyCutOfftimeInput{" + 
			"structure='" + structure + '\'' +
			", trxCreatedTime='" + trxCreatedTime + '\'' +
			", tenantCode='" + tenantCode + '\'' +
			", trxCurrencyCode='" + trxCurrencyCode + '\'' +
			", configPropertiesMap='" + configPropertiesMap + '\'' +
			", localCurrencyCode='" + localCurrencyCode + '\'' +
			", sourceAccountCurrency='" + sourceAccountCurrency + '\'' +
			'}';
    }
}
