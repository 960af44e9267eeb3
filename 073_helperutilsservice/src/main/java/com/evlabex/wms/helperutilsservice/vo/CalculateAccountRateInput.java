/*
 * Carries the inputs for working out an account rate: a structure value, a rate value, a currency
 * quantity, a rounding scale and an optional round-down flag. The first four fields are tagged
 * @Mandatory in the "BASE" group; isRoundDown has no such tag.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CalculateAccountRateInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private BigDecimal rateValue;
    @Mandatory("BASE")
    private BigDecimal currencyQuantity;
    /**
     * Boxed Integer, so an unset scale stays null rather than defaulting to 0.
     */
    @Mandatory("BASE")
    private Integer roundScale;
    /**
     * Boxed Boolean with three states: true, false, or null when never set, so code reading it has
     * to treat null separately from false.
     */
    private Boolean isRoundDown;

    public CalculateAccountRateInput(){}

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    public void setRateValue(BigDecimal rateValue){
        this.rateValue = rateValue;
    }
    public BigDecimal getRateValue(){
        return this.rateValue;
    }

    public void setCurrencyQuantity(BigDecimal currencyQuantity){
        this.currencyQuantity = currencyQuantity;
    }
    public BigDecimal getCurrencyQuantity(){
        return this.currencyQuantity;
    }

    public void setRoundScale(Integer roundScale){
        this.roundScale = roundScale;
    }
    public Integer getRoundScale(){
        return this.roundScale;
    }

    public void setIsRoundDown(Boolean isRoundDown){
        this.isRoundDown = isRoundDown;
    }
    public Boolean getIsRoundDown(){
        return this.isRoundDown;
    }

    /**
     * BigDecimal values print through their own toString, which can use exponent form, e.g. a rate
     * built from "1E+2" shows as rateValue='1E+2'.
     */
    @Override
    public String toString() {
        return "CalculateAccountRateInput{"
             + "structure='" + this.structure + '\''
             + ", rateValue='" + this.rateValue + '\''
             + ", currencyQuantity='" + this.currencyQuantity + '\''
             + ", roundScale='" + this.roundScale + '\''
             + ", isRoundDown='" + this.isRoundDown + '\''
             + '}';
    }
}// End of class CalculateAccountRateInput
