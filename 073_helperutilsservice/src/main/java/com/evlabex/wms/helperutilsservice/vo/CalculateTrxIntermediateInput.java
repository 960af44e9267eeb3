/*
 * Holds inputs for computing an intermediate amount from a rate map: structure, rate type, counter
 * rate, the map, amount, scale, limit map, transaction currency and debit flag. Nine fields carry
 * the Mandatory annotation with group BASE and only isRoundDown lacks it. This means roundScale is
 * marked here, unlike in CalculateTrxIntermediateForLimitInput. The accessors store and return
 * values unchanged.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxIntermediateInput {
    // required parameters
    @Mandatory(value="BASE")
    private String structure;
    @Mandatory(value="BASE")
    private String rateType;
    @Mandatory(value="BASE")
    private String counterRate;
    /**
     * Raw Map, so the compiler cannot check what the keys or values are, and readers cast each
     * entry.
     */
    @Mandatory(value="BASE")
    private Map rateMap;
    @Mandatory(value="BASE")
    private BigDecimal trxAmount;
    @Mandatory(value="BASE")
    private Integer roundScale;
    /**
     * The setter and getter pass the map reference through, so the caller and this object share
     * one map.
     */
    @Mandatory(value="BASE")
    private Map bankForexLimitMap;
    @Mandatory(value="BASE")
    private String trxCurrencyCode;
    /**
     * Boolean wrapper, so true, false and null are three distinct states, and unboxing null throws
     * NullPointerException.
     */
    @Mandatory(value="BASE")
    private Boolean isDebit;
    // not required parameters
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

    public void setCounterRate(String counterRate) {
        this.counterRate = counterRate;
    }

    public String getCounterRate() {
        return counterRate;
    }

    public void setRateMap(Map rateMap) {
        this.rateMap = rateMap;
    }

    public Map getRateMap() {
        return rateMap;
    }

    /**
     * Stored with whatever scale the caller built it with. new BigDecimal("100") has scale 0,
     * while new BigDecimal("100.00") has scale 2.
     */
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

    public void setBankForexLimitMap(Map bankForexLimitMap) {
        this.bankForexLimitMap = bankForexLimitMap;
    }

    public Map getBankForexLimitMap() {
        return bankForexLimitMap;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode) {
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
    }

    public void setIsDebit(Boolean isDebit) {
        this.isDebit = isDebit;
    }

    public Boolean getIsDebit() {
        return isDebit;
    }

    public void setIsRoundDown(Boolean isRoundDown) {
        this.isRoundDown = isRoundDown;
    }

    public Boolean getIsRoundDown() {
        return isRoundDown;
    }

    public String toString() {
        // Prints the ten fields in declaration order, each in single quotes.
        return "CalculateTrxIntermediateInput{" +
                "structure='" + structure + '\'' +
                ", rateType='" + rateType + '\'' +
                ", counterRate='" + counterRate + '\'' +
                ", rateMap='" + rateMap + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", roundScale='" + roundScale + '\'' +
                ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
                ", trxCurrencyCode='" + trxCurrencyCode + '\'' +
                ", isDebit='" + isDebit + '\'' +
                ", isRoundDown='" + isRoundDown + '\'' +
                '}';
    }
}
