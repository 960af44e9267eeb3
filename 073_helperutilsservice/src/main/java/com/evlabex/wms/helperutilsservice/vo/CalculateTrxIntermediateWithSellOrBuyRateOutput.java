/*
 * Carries the result of a calculation step back to its caller as plain fields filled one by one
 * through setters: a success flag held as text, a message, an intermediate transaction amount, a
 * bank forex limit map and a rate, with toString giving a quoted one-line dump for logs.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The raw Map type leaves key and value types unchecked, so anyone reading bankForexLimitMap must
 * cast what they take out.
 */
@VO
@SuppressWarnings("rawtypes")
public class CalculateTrxIntermediateWithSellOrBuyRateOutput
{
 
  private String isSuccess;
 
  private String message;
 
  private BigDecimal trxIntermediate;
 
  private Map bankForexLimitMap;
 
  private BigDecimal returnRate;

  public CalculateTrxIntermediateWithSellOrBuyRateOutput ( ) 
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
 
  public void setTrxIntermediate(BigDecimal trxIntermediate) 
  {
    this.trxIntermediate = trxIntermediate;
  } 
  public BigDecimal getTrxIntermediate() 
  {
    return trxIntermediate;
  }
 
  /**
   * Stores the caller's map reference itself, so later changes to that map show through
   * getBankForexLimitMap.
   */
  public void setBankForexLimitMap(Map bankForexLimitMap) 
  {
    this.bankForexLimitMap = bankForexLimitMap;
  }  
  public Map getBankForexLimitMap() 
  {
    return bankForexLimitMap;
  }
 
  public void setReturnRate(BigDecimal returnRate) 
  {
    this.returnRate = returnRate;
  } 
  public BigDecimal getReturnRate() 
  {
    return returnRate;
  }

  @Override
  public String toString()
  {
    return ("CalculateTrxIntermediateWithSellOrBuyRateOutput{" +
				"isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", trxIntermediate='" + trxIntermediate + '\'' +
				", bankForexLimitMap='" + bankForexLimitMap + '\'' +
				", returnRate='" + returnRate + '\'' +
				'}');
  }
}
