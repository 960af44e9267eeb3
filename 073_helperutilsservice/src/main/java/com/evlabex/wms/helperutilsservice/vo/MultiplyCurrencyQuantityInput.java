/*
 * Request object for a multiplication: a rate value, a currency quantity and a transaction amount
 * as BigDecimal, a rounding scale as Integer and an optional round-down switch. Five fields are
 * tagged @Mandatory("BASE"), and isRoundDown is the only one left untagged. It carries the same
 * six fields and tags as MultiplyRateInput and does no arithmetic itself.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class MultiplyCurrencyQuantityInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * BigDecimal keeps exact decimal digits, so amounts avoid binary floating-point error such as
     * 0.1 + 0.2 not equalling 0.3.
     */
    @Mandatory("BASE")
    private BigDecimal rateValue;
    @Mandatory("BASE")
    private BigDecimal currencyQuantity;
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    /**
     * Integer wrapper, so a missing scale is null rather than zero.
     */
    @Mandatory("BASE")
    private Integer roundScale;
    private Boolean isRoundDown;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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
        return "MultiplyCurrencyQuantityInput{" +
               "structure='" + structure + '\'' +
               ", rateValue='" + rateValue + '\'' +
               ", currencyQuantity='" + currencyQuantity + '\'' +
               ", trxAmount='" + trxAmount + '\'' +
               ", roundScale='" + roundScale + '\'' +
               ", isRoundDown='" + isRoundDown + '\'' +
               '}';
    }
}
