/*
 * Response VO for the multi-value lookup, with status fields first and the selectedText result
 * last. It has only accessors and toString.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDiplayAttributeFromMultiDroplistOutput {

  private String isSuccess;
  private String message;
  /**
   * The result is one String, not a list, so several selected values must be combined into this
   * single text before it is set.
   */
  private String selectedText;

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

  public void setSelectedText(String selectedText) {
    this.selectedText = selectedText;
  }

  public String getSelectedText() {
    return selectedText;
  }

  public String toString() {
    return "GetDiplayAttributeFromMultiDroplistOutput{" +
        "isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        ", selectedText='" + selectedText + '\'' +
        '}';
  }
}
