/*
 * Holds inputs for computing an intermediate amount from a single rate value and currency quantity
 * instead of a rate map, plus the amount, scale, limit map, transaction currency and debit flag.
 * It parallels CalculateTrxAmountEquivalentWithSellOrBuyRateInput. Where that class takes
 * trxIntermediate, returnRate and accountCurrencyCode, this one takes trxAmount and
 * trxCurrencyCode. Eight fields carry the Mandatory annotation with group BASE, and isRoundDown
 * does not.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxIntermediateWithSellOrBuyRateInput {
    // required parameters
    @Mandatory(value="BASE")
    private String structure;
    @Mandatory(value="BASE")
    private Boolean isDebit;
    @Mandatory(value="BASE")
    private Integer roundScale;
    /**
     * Stored as given, including its scale and sign; no range check happens here.
     */
    @Mandatory(value="BASE")
    private BigDecimal trxAmount;
    /**
     * Zero or negative rates are stored unchanged, since nothing here validates the value.
     */
    @Mandatory(value="BASE")
    private BigDecimal rateValue;
    /**
     * BigDecimal like rateValue, so both can enter exact arithmetic together. Dividing by a value
     * such as 3 without a MathContext or scale makes BigDecimal.divide throw ArithmeticException,
     * because the result does not terminate.
     */
    @Mandatory(value="BASE")
    private BigDecimal currencyQuantity;
    /**
     * Raw Map, shared by reference through the setter and getter.
     */
    @Mandatory(value="BASE")
    private Map bankForexLimitMap;
    @Mandatory(value="BASE")
    private String trxCurrencyCode;
    // not required parameters
    private Boolean isRoundDown;

    //Getters/Setters

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsDebit(Boolean isDebit) {
        this.isDebit = isDebit;
    }

    public Boolean getIsDebit() {
        return isDebit;
    }

    public void setRoundScale(Integer roundScale) {
        this.roundScale = roundScale;
    }

    public Integer getRoundScale() {
        return roundScale;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setRateValue(BigDecimal rateValue) {
        this.rateValue = rateValue;
    }

    public BigDecimal getRateValue() {
        return rateValue;
    }

    public void setCurrencyQuantity(BigDecimal currencyQuantity) {
        this.currencyQuantity = currencyQuantity;
    }

    public BigDecimal getCurrencyQuantity() {
        return currencyQuantity;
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

    public void setIsRoundDown(Boolean isRoundDown) {
        this.isRoundDown = isRoundDown;
    }

    public Boolean getIsRoundDown() {
        // Returns null when never set, since this field has no Mandatory annotation and no
        // default.
        return isRoundDown;
    }

    public String toString() {
        // Prints the nine fields in declaration order, each wrapped in single quotes.
        return "CalculateTrxIntermediateWithSellOrBuyRateInput{" +
                "structure='" + structure + '\'' +
                ", isDebit='" + isDebit + '\'' +
                ", roundScale='" + roundScale + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", rateValue='" + rateValue + '\'' +
                ", currencyQuantity='" + currencyQuantity + '\'' +
                ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
                ", trxCurrencyCode='" + trxCurrencyCode + '\'' +
                ", isRoundDown='" + isRoundDown + '\'' +
                '}';
    }
}
