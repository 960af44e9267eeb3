/*
 * Carries the inputs for a limit calculation that names three currencies (limit, local and
 * transaction), together with structure, a rate map, a currency matrix code, rate type, a
 * configuration map and the amount. Nine fields carry @Mandatory("BASE"). roundScale and
 * isRoundDown are unmarked, so either may be null. The class only stores and returns values.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxAmountEquivalentLocalForexForLimitInput {

    /**
     * None of the fields is initialised, so any value not set explicitly reads as null.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * rateMap is a raw Map stored by reference, so caller changes made after it is set show
     * through.
     */
    @Mandatory("BASE")
    private Map rateMap;
    @Mandatory("BASE")
    private String currencyMatrixCode;
    @Mandatory("BASE")
    private String limitCurrencyCode;
    /**
     * Three currency codes are held as plain Strings, and no format or distinctness is checked
     * here.
     */
    @Mandatory("BASE")
    private String localCurrencyCode;
    @Mandatory("BASE")
    private String trxCurrencyCode;
    /**
     * rateType is declared after the currency codes here, whereas it follows structure in the
     * other limit input. Declaration order matters only for the order of fields in the toString
     * output.
     */
    @Mandatory("BASE")
    private String rateType;
    @Mandatory("BASE")
    private Map configPropertiesMap;
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    /**
     * roundScale is boxed and not marked mandatory, so unboxing it without a null check can throw
     * NullPointerException.
     */
    private Integer roundScale;
    private Boolean isRoundDown;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setRateMap(Map rateMap) {
        this.rateMap = rateMap;
    }

    public Map getRateMap() {
        return rateMap;
    }

    public void setCurrencyMatrixCode(String currencyMatrixCode) {
        this.currencyMatrixCode = currencyMatrixCode;
    }

    public String getCurrencyMatrixCode() {
        return currencyMatrixCode;
    }

    public void setLimitCurrencyCode(String limitCurrencyCode) {
        this.limitCurrencyCode = limitCurrencyCode;
    }

    public String getLimitCurrencyCode() {
        return limitCurrencyCode;
    }

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode) {
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getRateType() {
        return rateType;
    }

    public void setConfigPropertiesMap(Map configPropertiesMap) {
        this.configPropertiesMap = configPropertiesMap;
    }

    public Map getConfigPropertiesMap() {
        return configPropertiesMap;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setRoundScale(Integer roundScale) {
        this.roundScale = roundScale;
    }

    public Integer getRoundScale() {
        return roundScale;
    }

    public void setIsRoundDown(Boolean isRoundDown) {
        this.isRoundDown = isRoundDown;
    }

    public Boolean getIsRoundDown() {
        return isRoundDown;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each in single quotes, so nulls show as 'null'.
        return "CalculateTrxAmountEquivalentLocalForexForLimitInput{" +
            "structure='" + structure + '\'' +
            ", rateMap='" + rateMap + '\'' +
            ", currencyMatrixCode='" + currencyMatrixCode + '\'' +
            ", limitCurrencyCode='" + limitCurrencyCode + '\'' +
            ", localCurrencyCode='" + localCurrencyCode + '\'' +
            ", trxCurrencyCode='" + trxCurrencyCode + '\'' +
            ", rateType='" + rateType + '\'' +
            ", configPropertiesMap='" + configPropertiesMap + '\'' +
            ", trxAmount='" + trxAmount + '\'' +
            ", roundScale='" + roundScale + '\'' +
            ", isRoundDown='" + isRoundDown + '\'' +
            '}';
    }
}
