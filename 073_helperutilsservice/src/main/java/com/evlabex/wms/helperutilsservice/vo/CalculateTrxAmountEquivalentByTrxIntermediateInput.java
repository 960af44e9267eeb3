/*
 * Carries eleven input values for computing an equivalent from an intermediate amount: structure,
 * rate type, counter rate, a rate map, rounding scale, a limit map, debit flag, account currency
 * code, the intermediate amount, a returnRate, and an optional round-down flag. Ten fields carry
 * @Mandatory("BASE"), and isRoundDown is the only one that is not marked. The class stores values
 * only.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

@VO
public class CalculateTrxAmountEquivalentByTrxIntermediateInput {

    /**
     * All fields start as null, because only the default no-argument constructor exists.
     */
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String rateType;
    /**
     * counterRate is a String while returnRate is a BigDecimal. The text is stored exactly as
     * given and is not parsed by this class.
     */
    @Mandatory("BASE")
    private String counterRate;
    /**
     * rateMap is a raw Map kept by reference, so changes the caller makes to the map after setting
     * it are visible here.
     */
    @Mandatory("BASE")
    private Map rateMap;
    @Mandatory("BASE")
    private Integer roundScale;
    @Mandatory("BASE")
    private Map bankForexLimitMap;
    @Mandatory("BASE")
    private Boolean isDebit;
    @Mandatory("BASE")
    private String accountCurrencyCode;
    /**
     * trxIntermediate is a BigDecimal, so its scale is kept with the value. For example, 1.0 and
     * 1.00 differ under equals but compare as equal with compareTo.
     */
    @Mandatory("BASE")
    private BigDecimal trxIntermediate;
    /**
     * A returnRate field of the same type also appears on
     * CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput and
     * CalculateTrxAmountEquivalentByTrxIntermediateOutput.
     */
    @Mandatory("BASE")
    private BigDecimal returnRate;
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
        return isDebit;
    }

    public void setAccountCurrencyCode(String accountCurrencyCode) {
        this.accountCurrencyCode = accountCurrencyCode;
    }

    public String getAccountCurrencyCode() {
        return accountCurrencyCode;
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

    public void setIsRoundDown(Boolean isRoundDown) {
        this.isRoundDown = isRoundDown;
    }

    public Boolean getIsRoundDown() {
        return isRoundDown;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each in single quotes; maps show their own toString
        // output.
        return "CalculateTrxAmountEquivalentByTrxIntermediateInput{" +
            "structure='" + structure + '\'' +
            ", rateType='" + rateType + '\'' +
            ", counterRate='" + counterRate + '\'' +
            ", rateMap='" + rateMap + '\'' +
            ", roundScale='" + roundScale + '\'' +
            ", bankForexLimitMap='" + bankForexLimitMap + '\'' +
            ", isDebit='" + isDebit + '\'' +
            ", accountCurrencyCode='" + accountCurrencyCode + '\'' +
            ", trxIntermediate='" + trxIntermediate + '\'' +
            ", returnRate='" + returnRate + '\'' +
            ", isRoundDown='" + isRoundDown + '\'' +
            '}';
    }
}
