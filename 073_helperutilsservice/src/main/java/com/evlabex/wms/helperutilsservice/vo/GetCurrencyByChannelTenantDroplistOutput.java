/*
 * Carries back the currency drop-list as a raw List, alongside the structure tag, a success flag
 * kept as text and a message.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
@SuppressWarnings("rawtypes")
public class GetCurrencyByChannelTenantDroplistOutput
{
 
  private String structure;
 
  /**
   * The element type is unchecked, so each reader casts entries to whatever shape the producer
   * used.
   */
  private List currencyList;
 
  private String isSuccess;
 
  private String message;

  public GetCurrencyByChannelTenantDroplistOutput ( ) 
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
 
  /**
   * Keeps the caller's list itself, so adding to it afterwards changes what getCurrencyList
   * returns.
   */
  public void setCurrencyList(List currencyList) 
  {
    this.currencyList = currencyList;
  }  
  public List getCurrencyList() 
  {
    return currencyList;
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

  @Override
  public String toString()
  {
    return ("GetCurrencyByChannelTenantDroplistOutput{" +
				"structure='" + structure + '\'' +
				", currencyList='" + currencyList + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}');
  }
}
