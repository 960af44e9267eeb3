/*
 * Returns the outcome of an amount-equivalent calculation: a success flag held as text, a message,
 * and the equivalent amounts in a raw Map rather than a single number.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
@SuppressWarnings("rawtypes")
public class GetCalculateAmountEquivalentOutput
{
 
  private String isSuccess;
 
  private String message;
 
  private Map equivalent;

  public GetCalculateAmountEquivalentOutput ( ) 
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
 
  /**
   * The map reference is stored as given, so the caller and this object share one map.
   */
  public void setEquivalent(Map equivalent) 
  {
    this.equivalent = equivalent;
  }  
  public Map getEquivalent() 
  {
    return equivalent;
  }

  @Override
  public String toString()
  {
    return ("GetCalculateAmountEquivalentOutput{" +
				"isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", equivalent='" + equivalent + '\'' +
				'}');
  }
}
