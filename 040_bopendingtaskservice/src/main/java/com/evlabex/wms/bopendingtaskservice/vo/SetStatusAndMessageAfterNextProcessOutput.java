/*
 * Carries the result of SetStatusAndMessageAfterNextProcess: a success indicator and message as
 * text, the workflow status code and task end flag, a transaction status code with its name, and a
 * reason. No constructor is declared, so every field starts null until its setter runs.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetStatusAndMessageAfterNextProcessOutput
{
  // Parameter Output 
  private String isSuccess;

  private String message;

  private String wfStatusCode;

  private String taskEndFlag;
  
  /**
   * trxStatusCode and trxStatusName are separate fields that nothing here keeps in step, so a
   * caller that sets one has to set the other itself.
   */
  private String trxStatusCode;
  
  private String trxStatusName;
  
  /**
   * The input class names this value reason, while here it is paramReason, so copying by matching
   * names would not fill it.
   */
  private String paramReason;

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

  public void setWfStatusCode(String wfStatusCode)
  {
    this.wfStatusCode = wfStatusCode;
  }

  public String getWfStatusCode()
  {
    return this.wfStatusCode;
  }

  public void setTaskEndFlag(String taskEndFlag)
  {
    this.taskEndFlag = taskEndFlag;
  }

  public String getTaskEndFlag()
  {
    return this.taskEndFlag;
  }
  
  public void setTrxStatusCode(String trxStatusCode)
  {
    this.trxStatusCode = trxStatusCode;
  }

  public String getTrxStatusCode()
  {
    return this.trxStatusCode;
  }
  
  public void setTrxStatusName(String trxStatusName)
  {
    this.trxStatusName = trxStatusName;
  }

  public String getTrxStatusName()
  {
    return this.trxStatusName;
  }
  
  public void setParamReason(String paramReason)
  {
    this.paramReason = paramReason;
  }

  public String getParamReason()
  {
    return this.paramReason;
  }

  @Override
  public String toString()
  {
    return "SetStatusAndMessageAfterNextProcessOutput{" +
            "isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", wfStatusCode='" + wfStatusCode + '\'' +
            ", taskEndFlag='" + taskEndFlag + '\'' +
            ", trxStatusCode='" + trxStatusCode + '\'' +
            ", trxStatusName='" + trxStatusName + '\'' +
            ", paramReason='" + paramReason + '\'' +
            '}';
  }
}
