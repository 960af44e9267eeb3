/*
 * Holds inputs for an amount calculation that takes a single rate value and currency quantity
 * directly instead of a rate map. It also carries a precomputed intermediate amount and return
 * rate, a limit map, a scale, a debit flag and the account currency code. Nine of its ten fields
 * carry the Mandatory annotation with group BASE, and isRoundDown is the exception. The accessors
 * only store and return values.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxAmountEquivalentWithSellOrBuyRateInput {

    //required parameters
    @Mandatory(value="BASE")
    private String structure;
    @Mandatory(value="BASE")
    private Boolean isDebit;
    @Mandatory(value="BASE")
    private Integer roundScale;
    /**
     * BigDecimal keeps its scale, so 1.5 and 1.50 differ under equals while compareTo returns 0
     * for them. Compare rates with compareTo.
     */
    @Mandatory(value="BASE")
    private BigDecimal rateValue;
    /**
     * No range check happens here, so a zero or negative quantity is stored exactly as given.
     */
    @Mandatory(value="BASE")
    private BigDecimal currencyQuantity;
    @Mandatory(value="BASE")
    private Map bankForexLimitMap;
    /**
     * Same name and BigDecimal type as trxIntermediate in CalculateTrxIntermediateOutput, so that
     * value can be set here without conversion.
     */
    @Mandatory(value="BASE")
    private BigDecimal trxIntermediate;
    /**
     * Same name and type as the returnRate field in both amount-equivalent output classes.
     */
    @Mandatory(value="BASE")
    private BigDecimal returnRate;
    @Mandatory(value="BASE")
    private String accountCurrencyCode;
    //not required parameters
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

    public void setTrxIntermediate(BigDecimal trxIntermediate) {
        this.trxIntermediate = trxIntermediate;
    }

    public BigDecimal getTrxIntermediate() {
        return trxIntermediate;
    }

    public void setReturnRate(BigDecimal returnRate) {
        this.returnRate = returnRate;
    }

    public BigDecimal getReturnRate() {
        return returnRate;
    }

    public void setAccountCurrencyCode(String accountCurrencyCode) {
        this.accountCurrencyCode = accountCurrencyCode;
    }

    public String getAccountCurrencyCode() {
        return accountCurrencyCode;
    }

    public void setIsRoundDown(Boolean isRoundDown) {
        this.isRoundDown = isRoundDown;
    }

    public Boolean getIsRoundDown() {
        return isRoundDown;
    }

    public String toString() {
        // Prints the ten fields in declaration order, each wrapped in single quotes, so a null
        // prints as 'null'.
        return "CalculateTrxAmountEquivalentWithSellOrBuyRateInput{" +
                "structure='" + structure + '\'' +
                ", isDebit='" + isDebit + '\'' +
                ", roundScale='" + roundScale + '\'' +
                ", rateValue='" + rateValue + '\'' +
                ", currencyQuantity='" + currencyQuantity + '\'' +
                ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
                ", trxIntermediate='" + trxIntermediate + '\'' +
                ", returnRate='" + returnRate + '\'' +
                ", accountCurrencyCode='" + accountCurrencyCode + '\'' +
                ", isRoundDown='" + isRoundDown + '\'' +
                '}';
    }
}
