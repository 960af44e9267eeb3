/*
 * Response VO that carries the chosen returnText alongside structure and the isSuccess and message
 * status strings. It has only plain accessors and a toString.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ChooseTextNotEmptyParam3Output {

  private String structure;
  private String returnText;
  private String isSuccess;
  private String message;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setReturnText(String returnText) {
    this.returnText = returnText;
  }

  public String getReturnText() {
    return returnText;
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
   * Example: with returnText "x" and the other fields unset, this yields
   * ChooseTextNotEmptyParam3Output{structure='null', returnText='x', isSuccess='null',
   * message='null'}.
   */
  public String toString() {
    return "ChooseTextNotEmptyParam3Output{" +
        "structure='" + structure + '\'' +
        ", returnText='" + returnText + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        '}';
  }
}
