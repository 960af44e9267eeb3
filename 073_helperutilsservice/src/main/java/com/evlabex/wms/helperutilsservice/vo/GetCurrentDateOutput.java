/*
 * Returns the current date together with the structure tag, a success flag as text and a message;
 * the date comes back as a number rather than a date object.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCurrentDateOutput
{
 
  private String structure;
 
  /**
   * This class fixes neither the unit nor the time zone of this number, so any reader has to agree
   * on them with the code that sets it.
   */
  private Long currentDate;
 
  private String isSuccess;
 
  private String message;

  public GetCurrentDateOutput ( ) 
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
 
  public void setCurrentDate(Long currentDate) 
  {
    this.currentDate = currentDate;
  } 
  public Long getCurrentDate() 
  {
    return currentDate;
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
    return ("GetCurrentDateOutput{" +
				"structure='" + structure + '\'' +
				", currentDate='" + currentDate + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}');
  }
}
