/*
 * Bundles the operands for a rate division: the rate value, a currency quantity, a transaction
 * amount and a rounding scale. These are marked mandatory for the BASE group along with the
 * structure tag, and there is also an optional round-down flag.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class DivideRateInput
{
 
  @Mandatory (value = "BASE")
  private String structure;
 
  /**
   * BigDecimal keeps the rate and amounts exact in decimal, without the binary rounding a double
   * would add.
   */
  @Mandatory (value = "BASE")
  private BigDecimal rateValue;
 
  @Mandatory (value = "BASE")
  private BigDecimal currencyQuantity;
 
  @Mandatory (value = "BASE")
  private BigDecimal trxAmount;
 
  /**
   * A boxed Integer can hold null, and unboxing a null value throws NullPointerException, so code
   * reading this as an int needs it set first.
   */
  @Mandatory (value = "BASE")
  private Integer roundScale;
 
  /**
   * The only field here without the BASE mark; as a Boolean wrapper it has three states, true,
   * false and null, and this class sets no default.
   */
  private Boolean isRoundDown;

  public DivideRateInput ( ) 
  {
  }
 
  public void setStructure(String structure) 
  {
    this.structure = structure;
  } 
  public String getStructure() 
  {
    return structure;
  }
 
  public void setRateValue(BigDecimal rateValue) 
  {
    this.rateValue = rateValue;
  } 
  public BigDecimal getRateValue() 
  {
    return rateValue;
  }
 
  public void setCurrencyQuantity(BigDecimal currencyQuantity) 
  {
    this.currencyQuantity = currencyQuantity;
  } 
  public BigDecimal getCurrencyQuantity() 
  {
    return currencyQuantity;
  }
 
  public void setTrxAmount(BigDecimal trxAmount) 
  {
    this.trxAmount = trxAmount;
  } 
  public BigDecimal getTrxAmount() 
  {
    return trxAmount;
  }
 
  public void setRoundScale(Integer roundScale) 
  {
    this.roundScale = roundScale;
  } 
  public Integer getRoundScale() 
  {
    return roundScale;
  }
 
  public void setIsRoundDown(Boolean isRoundDown) 
  {
    this.isRoundDown = isRoundDown;
  } 
  public Boolean getIsRoundDown() 
  {
    return isRoundDown;
  }

  @Override
  public String toString()
  {
    return ("DivideRateInput{" +
				"structure='" + structure + '\'' +
				", rateValue='" + rateValue + '\'' +
				", currencyQuantity='" + currencyQuantity + '\'' +
				", trxAmount='" + trxAmount + '\'' +
				", roundScale='" + roundScale + '\'' +
				", isRoundDown='" + isRoundDown + '\'' +
				'}');
  }
}
