/*
 * Carries nine input values for converting a transaction amount: a structure string, a debit flag,
 * a rounding scale, a rate and a currency quantity, a limit map, an account currency code, the
 * amount and an optional round-down flag. Eight fields carry @Mandatory("BASE"), and isRoundDown
 * is the only one left unmarked. The class only stores and returns values; it does no validation
 * or arithmetic itself.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput {

    /**
     * Every field starts as null because none is initialised and the class has only the default
     * no-argument constructor, so each value must be set before it is read.
     */
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private Boolean isDebit;
    /**
     * roundScale and the two flags are boxed types. An unset one reads as null rather than 0 or
     * false, and unboxing a null value throws NullPointerException.
     */
    @Mandatory("BASE")
    private Integer roundScale;
    @Mandatory("BASE")
    private BigDecimal rateValue;
    @Mandatory("BASE")
    private BigDecimal currencyQuantity;
    /**
     * The raw Map is stored by reference, so a caller that changes the map after calling the
     * setter also changes what this object holds.
     */
    @Mandatory("BASE")
    private Map bankForexLimitMap;
    @Mandatory("BASE")
    private String accountCurrencyCode;
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    private Boolean isRoundDown;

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

    public void setAccountCurrencyCode(String accountCurrencyCode) {
        this.accountCurrencyCode = accountCurrencyCode;
    }

    public String getAccountCurrencyCode() {
        return accountCurrencyCode;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setIsRoundDown(Boolean isRoundDown) {
        this.isRoundDown = isRoundDown;
    }

    public Boolean getIsRoundDown() {
        return isRoundDown;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes whatever its type. A null field therefore prints
        // as 'null', and a map prints its own toString text inside the quotes.
        return "CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput{" +
            "structure='" + structure + '\'' +
            ", isDebit='" + isDebit + '\'' +
            ", roundScale='" + roundScale + '\'' +
            ", rateValue='" + rateValue + '\'' +
            ", currencyQuantity='" + currencyQuantity + '\'' +
            ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
            ", accountCurrencyCode='" + accountCurrencyCode + '\'' +
            ", trxAmount='" + trxAmount + '\'' +
            ", isRoundDown='" + isRoundDown + '\'' +
            '}';
    }
}
