/*
 * Result value object with structure plus the outcome fields isSuccess and message. All three are
 * plain strings with no annotations, so any of them may stay null.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFOutput
{
  private String structure;
  /**
   * isSuccess is a String rather than a boolean, so callers compare text values instead of testing
   * a flag, and null is a third possible state.
   */
  private String isSuccess;
  private String message;

  public void setStructure(String value) {
    this.structure = value;
  }
  public String getStructure() {
    return structure;
  }
  public void setIsSuccess(String value) {
    this.isSuccess = value;
  }
  public String getIsSuccess() {
    return isSuccess;
  }
  public void setMessage(String value) {
    this.message = value;
  }
  public String getMessage() {
    return message;
  }
  public String toString() {
    return "ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
  }
}
