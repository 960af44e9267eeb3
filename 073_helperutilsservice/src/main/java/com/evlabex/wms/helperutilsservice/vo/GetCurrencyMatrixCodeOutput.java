/*
 * Returns one currency matrix code, along with a success flag held as text and a message; it
 * carries no structure tag.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCurrencyMatrixCodeOutput
{
 
  private String isSuccess;
 
  private String message;
 
  /**
   * Nothing in this class ties this code to isSuccess, so a reader should check the flag before
   * relying on the code.
   */
  private String currencyMatrixCode;

  public GetCurrencyMatrixCodeOutput ( ) 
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
 
  public void setCurrencyMatrixCode(String currencyMatrixCode) 
  {
    this.currencyMatrixCode = currencyMatrixCode;
  } 
  public String getCurrencyMatrixCode() 
  {
    return currencyMatrixCode;
  }

  @Override
  public String toString()
  {
    return ("GetCurrencyMatrixCodeOutput{" +
				"isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", currencyMatrixCode='" + currencyMatrixCode + '\'' +
				'}');
  }
}
