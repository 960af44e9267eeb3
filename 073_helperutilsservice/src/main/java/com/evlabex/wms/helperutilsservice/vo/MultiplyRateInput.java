/*
 * Request object with the same six fields and @Mandatory("BASE") tags as
 * MultiplyCurrencyQuantityInput: rate, quantity and transaction amount as BigDecimal, a rounding
 * scale and an optional round-down switch. Nothing is computed here; values pass through setters
 * and getters.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class MultiplyRateInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private BigDecimal rateValue;
    @Mandatory("BASE")
    private BigDecimal currencyQuantity;
    @Mandatory("BASE")
    private BigDecimal trxAmount;
    /**
     * Integer wrapper, so an unset scale is null, not zero.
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
        // BigDecimal fields print through BigDecimal.toString, which can use exponent notation, so
        // a value of 0.0000001 appears as 1E-7.
        return "MultiplyRateInput{" +
               "structure='" + structure + '\'' +
               ", rateValue='" + rateValue + '\'' +
               ", currencyQuantity='" + currencyQuantity + '\'' +
               ", trxAmount='" + trxAmount + '\'' +
               ", roundScale='" + roundScale + '\'' +
               ", isRoundDown='" + isRoundDown + '\'' +
               '}';
    }
}
