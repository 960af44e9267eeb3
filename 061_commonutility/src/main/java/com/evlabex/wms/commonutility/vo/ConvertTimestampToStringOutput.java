/*
 * Response VO with timeDisplay as a String, plus the isSuccess and message status pair, and no
 * structure field.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertTimestampToStringOutput {

  /**
   * The text is kept exactly as set; this class neither parses nor checks its format.
   */
  private String timeDisplay;
  private String isSuccess;
  private String message;

  public void setTimeDisplay(String timeDisplay) {
    this.timeDisplay = timeDisplay;
  }

  public String getTimeDisplay() {
    return timeDisplay;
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

  /**
   * Unset fields print as 'null', so a log line can't tell an unset timeDisplay from the literal
   * text null.
   */
  public String toString() {
    return "ConvertTimestampToStringOutput{" +
        "timeDisplay='" + timeDisplay + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        '}';
  }
}
