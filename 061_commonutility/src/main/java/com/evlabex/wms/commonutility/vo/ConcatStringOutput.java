/*
 * Response VO that holds the joined text in output and status in isSuccess and message. It has no
 * structure field, so this type does not carry the request's structure back to the caller.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConcatStringOutput {

  private String output;
  private String isSuccess;
  private String message;

  public void setOutput(String output) {
    this.output = output;
  }

  public String getOutput() {
    return output;
  }

  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess() {
    return isSuccess;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public String toString() {
    return "ConcatStringOutput{" +
        "output='" + output + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        '}';
  }
}
