/*
 * Holds inputs for computing an intermediate amount: structure, rate type, rate map, a currency
 * matrix code, the transaction currency, a configuration properties map and the amount. Unlike
 * CalculateTrxIntermediateInput, it has no counter rate, limit map or debit flag. The seven other
 * fields carry the Mandatory annotation with group BASE, but roundScale and isRoundDown do not.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxIntermediateForLimitInput {
    // required parameters
    @Mandatory(value="BASE")
    private String structure;
    @Mandatory(value="BASE")
    private String rateType;
    @Mandatory(value="BASE")
    private Map rateMap;
    /**
     * A plain String stored as given; nothing here checks it against the keys of rateMap or
     * configPropertiesMap.
     */
    @Mandatory(value="BASE")
    private String currencyMatrixCode;
    @Mandatory(value="BASE")
    private String trxCurrencyCode;
    /**
     * Raw Map like rateMap, so neither key nor value types are checked at compile time and readers
     * cast each entry.
     */
    @Mandatory(value="BASE")
    private Map configPropertiesMap;
    @Mandatory(value="BASE")
    private BigDecimal trxAmount;
    // not required parameters
    private Integer roundScale;
    /**
     * Both unannotated fields are wrapper types whose default is null, so code that reads them
     * needs a null branch before unboxing.
     */
    private Boolean isRoundDown;

    //Getters/Setters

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

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setRoundScale(Integer roundScale) {
        this.roundScale = roundScale;
    }

    /**
     * May return null, since nothing here sets a default scale. Passing it to
     * BigDecimal.setScale(int) without a null check throws NullPointerException.
     */
    public Integer getRoundScale() {
        return roundScale;
    }

    public void setIsRoundDown(Boolean isRoundDown) {
        this.isRoundDown = isRoundDown;
    }

    public Boolean getIsRoundDown() {
        return isRoundDown;
    }

    public String toString() {
        // Prints all nine fields in single quotes, annotated and unannotated alike, in declaration
        // order.
        return "CalculateTrxIntermediateForLimitInput{" +
                "structure='" + structure + '\'' +
                ", rateType='" + rateType + '\'' +
                ", rateMap='" + rateMap + '\'' +
                ", currencyMatrixCode='" + currencyMatrixCode + '\'' +
                ", trxCurrencyCode='" + trxCurrencyCode + '\'' +
                ", configPropertiesMap='" + configPropertiesMap + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", roundScale='" + roundScale + '\'' +
                ", isRoundDown='" + isRoundDown + '\'' +
                '}';
    }
}
