/*
 * Holds twelve input values for one amount calculation: currency codes, a rate type and counter
 * rate, a rate map, a limit map, a rounding scale, a debit flag, the transaction amount and a
 * round-down flag. Each field is written by its setter and read back by its getter with no checks,
 * copies or derived values, so any validation and arithmetic happen in the code that consumes the
 * object. Eleven fields carry the Mandatory annotation with group BASE, and isRoundDown is the
 * only field without it.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxAmountEquivalentLocalForexInput {
    // required parameters
    @Mandatory(value="BASE")
    private String structure;
    @Mandatory(value="BASE")
    private String rateType;
    @Mandatory(value="BASE")
    private String counterRate;
    @Mandatory(value="BASE")
    private String localCurrencyCode;
    /**
     * Raw Map with no type parameters, so the compiler checks neither keys nor values. A reader
     * must cast each entry, and a wrong type only surfaces as a ClassCastException at that cast.
     */
    @Mandatory(value="BASE")
    private Map rateMap;
    /**
     * Integer, not int, so an unset scale is null. Handing it to a method that takes int, such as
     * BigDecimal.setScale, would throw NullPointerException on unboxing.
     */
    @Mandatory(value="BASE")
    private Integer roundScale;
    @Mandatory(value="BASE")
    private Map bankForexLimitMap;
    @Mandatory(value="BASE")
    private Boolean isDebit;
    @Mandatory(value="BASE")
    private String accountCurrencyCode;
    @Mandatory(value="BASE")
    private String trxCurrencyCode;
    @Mandatory(value="BASE")
    private BigDecimal trxAmount;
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

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public void setRateMap(Map rateMap) {
        // Stores the caller's map reference as is. This object and the caller therefore share one
        // map, and a later put on either side is seen by the other.
        this.rateMap = rateMap;
    }

    public Map getRateMap() {
        return rateMap;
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

    public void setIsDebit(Boolean isDebit) {
        this.isDebit = isDebit;
    }

    public Boolean getIsDebit() {
        // Returns the Boolean itself, which can be true, false or null. A caller that tests it
        // directly in an if statement throws NullPointerException when it was never set.
        return isDebit;
    }

    public void setAccountCurrencyCode(String accountCurrencyCode) {
        this.accountCurrencyCode = accountCurrencyCode;
    }

    public String getAccountCurrencyCode() {
        return accountCurrencyCode;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode) {
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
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

    public String toString() {
        // Wraps every value in single quotes, so a null field prints as 'null', the same as the
        // text null would. A BigDecimal may print in exponent form: new BigDecimal("1E+3") prints
        // as 1E+3.
        return "CalculateTrxAmountEquivalentLocalForexInput{" +
                "structure='" + structure + '\'' +
                ", rateType='" + rateType + '\'' +
                ", counterRate='" + counterRate + '\'' +
                ", localCurrencyCode='" + localCurrencyCode + '\'' +
                ", rateMap='" + rateMap + '\'' +
                ", roundScale='" + roundScale + '\'' +
                ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
                ", isDebit='" + isDebit + '\'' +
                ", accountCurrencyCode='" + accountCurrencyCode + '\'' +
                ", trxCurrencyCode='" + trxCurrencyCode + '\'' +
                ", trxAmount='" + trxAmount + '\'' +
                ", isRoundDown='" + isRoundDown + '\'' +
                '}';
    }
}
