/*
 * Carries the inputs for a limit-related equivalent calculation: structure, rate type, a rate map,
 * a currency matrix code, the limit currency code, a configuration map and the amount, plus two
 * rounding settings. Seven fields carry @Mandatory("BASE"). roundScale and isRoundDown are
 * unmarked, whereas in the sell-or-buy-rate input roundScale is marked.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String rateType;
    /**
     * rateMap is a raw Map held by reference, so what it contains is not checked here and later
     * changes made by the caller show through.
     */
    @Mandatory("BASE")
    private Map rateMap;
    @Mandatory("BASE")
    private String currencyMatrixCode;
    @Mandatory("BASE")
    private String limitCurrencyCode;
    /**
     * configPropertiesMap is a second raw Map with the same reference semantics; nothing here
     * limits which keys it holds.
     */
    @Mandatory("BASE")
    private Map configPropertiesMap;
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    /**
     * roundScale is not marked mandatory in this class, so null is a possible value. Unboxing it
     * to an int without a check throws NullPointerException.
     */
    private Integer roundScale;
    private Boolean isRoundDown;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setRateType(String rateType) {
        this.rateType = rateType;
    }

    public String getRateType() {
        return rateType;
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
        // The fields are printed in declaration order, each in single quotes, so null values
        // appear as 'null'.
        return "CalculateTrxAmountEquivalentByTrxIntermediateForLimitInput{" +
            "structure='" + structure + '\'' +
            ", rateType='" + rateType + '\'' +
            ", rateMap='" + rateMap + '\'' +
            ", currencyMatrixCode='" + currencyMatrixCode + '\'' +
            ", limitCurrencyCode='" + limitCurrencyCode + '\'' +
            ", configPropertiesMap='" + configPropertiesMap + '\'' +
            ", trxAmount='" + trxAmount + '\'' +
            ", roundScale='" + roundScale + '\'' +
            ", isRoundDown='" + isRoundDown + '\'' +
            '}';
    }
}
