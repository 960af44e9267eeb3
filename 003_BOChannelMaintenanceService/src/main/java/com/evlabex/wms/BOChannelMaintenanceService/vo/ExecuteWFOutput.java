/*
 * Reports the outcome of executeWF through structure, isSuccess and message, with no other data
 * returned.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFOutput {

  private String structure;
  /**
   * isSuccess is text, not a Boolean, and stays null until set.
   */
  private String isSuccess;
  private String message;

  public void setStructure(String vStructure) {
    structure = vStructure;
  }

  public String getStructure() {
    return structure;
  }

  public void setIsSuccess(String vIsSuccess) {
    isSuccess = vIsSuccess;
  }

  public String getIsSuccess() {
    return isSuccess;
  }

  public void setMessage(String vMessage) {
    message = vMessage;
  }

  public String getMessage() {
    return message;
  }

  public String toString() {
    return "ExecuteWFOutput{" +
            "structure='" + structure + '\''+
            ", isSuccess='" + isSuccess + '\''+
            ", message='" + message + '\''+
           "}";
  }

}
