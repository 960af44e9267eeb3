/*
 * Carries the SetUniqueUserId result: a success indicator and message as text, plus the resulting
 * user id, each through a plain getter and setter.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetUniqueUserIdOutput
{
  // Parameter Output 
  private String isSuccess;

  private String message;

  /**
   * The user id comes back as paramUserId while the input field is userId, so a copy by matching
   * names between the two classes would not fill it.
   */
  private String paramUserId;
  
  public SetUniqueUserIdOutput()
  {
    super();
  }

  public void setIsSuccess(String isSuccess)
  {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess()
  {
    return this.isSuccess;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  public String getMessage()
  {
    return this.message;
  }

  public void setParamUserId(String paramUserId)
  {
    this.paramUserId = paramUserId;
  }

  public String getParamUserId()
  {
    return this.paramUserId;
  }

  @Override
  public String toString()
  {
    return "SetUniqueUserIdOutput{" +
            "isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", paramUserId='" + paramUserId + '\'' +
            '}';
  }
}
