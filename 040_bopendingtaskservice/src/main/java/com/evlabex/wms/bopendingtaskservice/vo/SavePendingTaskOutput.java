/*
 * Carries the result of a SavePendingTask call as five text fields: a success indicator, a
 * message, a workflow status code, a process instance id and a record id, each behind a plain
 * getter and setter.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SavePendingTaskOutput
{
  // Parameter Output 
  private String isSuccess;

  private String message;

  private String wfStatusCode;

  private String processInstanceId;

  private String id;

  /**
   * isSuccess holds text, not a boolean, and the class declares no constructor, so it and every
   * other field stay null until set.
   */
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

  public void setProcessInstanceId(String processInstanceId)
  {
    this.processInstanceId = processInstanceId;
  }

  public String getProcessInstanceId()
  {
    return this.processInstanceId;
  }

  public void setId(String id)
  {
    this.id = id;
  }

  public String getId()
  {
    return this.id;
  }
  
  @Override
  public String toString()
  {
    return "SavePendingTaskOutput{" +
            "isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", wfStatusCode='" + wfStatusCode + '\'' +
            ", processInstanceId='" + processInstanceId + '\'' +
            ", id='" + id + '\'' +
            '}';
  }
}
