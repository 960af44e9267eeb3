/*
 * Response VO with the single selectedText result and the isSuccess and message status strings,
 * with plain accessors and a toString.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDiplayAttributeFromDroplistOutput {

  /**
   * A String, even though the request's list holds untyped entries, so whatever is chosen from the
   * list must arrive here already as text.
   */
  private String selectedText;
  private String isSuccess;
  private String message;

  public void setSelectedText(String selectedText) {
    this.selectedText = selectedText;
  }

  public String getSelectedText() {
    return selectedText;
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
    return "GetDiplayAttributeFromDroplistOutput{" +
        "selectedText='" + selectedText + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        '}';
  }
}
