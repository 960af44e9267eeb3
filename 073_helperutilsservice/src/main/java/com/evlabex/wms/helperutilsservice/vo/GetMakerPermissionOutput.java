/*
 * Returns a maker permission result: the structure tag, a success flag held as text, a message, a
 * token status string, and a Boolean saying whether a transaction may be made.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetMakerPermissionOutput
{
 
  private String structure;
 
  private String isSuccess;
 
  private String message;
 
  /**
   * The token status is free text in this class; no set of allowed values is defined here.
   */
  private String tokenStatus;
 
  /**
   * As a Boolean wrapper it can be null as well as true or false, and unboxing a null value throws
   * NullPointerException.
   */
  private Boolean canMakeTransaction;

  public GetMakerPermissionOutput ( ) 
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
 
  public void setTokenStatus(String tokenStatus) 
  {
    this.tokenStatus = tokenStatus;
  } 
  public String getTokenStatus() 
  {
    return tokenStatus;
  }
 
  public void setCanMakeTransaction(Boolean canMakeTransaction) 
  {
    this.canMakeTransaction = canMakeTransaction;
  } 
  public Boolean getCanMakeTransaction() 
  {
    return canMakeTransaction;
  }

  @Override
  public String toString()
  {
    return ("GetMakerPermissionOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", tokenStatus='" + tokenStatus + '\'' +
				", canMakeTransaction='" + canMakeTransaction + '\'' +
				'}');
  }
}
