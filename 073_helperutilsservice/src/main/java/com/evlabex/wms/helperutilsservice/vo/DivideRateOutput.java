/*
 * Returns the outcome of a rate division: a success flag kept as text, a message, and the
 * resulting transaction amount equivalent as an exact BigDecimal.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class DivideRateOutput
{
 
  private String isSuccess;
 
  private String message;
 
  private BigDecimal trxAmountEquivalent;

  public DivideRateOutput ( ) 
  {
  }
 
  public void setIsSuccess(String isSuccess) 
  {
    this.isSuccess = isSuccess;
  } 
  public String getIsSuccess() 
  {
    return isSuccess;
  }
 
  public void setMessage(String message) 
  {
    this.message = message;
  } 
  public String getMessage() 
  {
    return message;
  }
 
  public void setTrxAmountEquivalent(BigDecimal trxAmountEquivalent) 
  {
    this.trxAmountEquivalent = trxAmountEquivalent;
  } 
  public BigDecimal getTrxAmountEquivalent() 
  {
    return trxAmountEquivalent;
  }

  @Override
  public String toString()
  {
    // The amount prints through BigDecimal.toString, so a value built as 1E+3 shows as 1E+3 rather
    // than 1000.
    return ("DivideRateOutput{" +
				"isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", trxAmountEquivalent='" + trxAmountEquivalent + '\'' +
				'}');
  }
}
