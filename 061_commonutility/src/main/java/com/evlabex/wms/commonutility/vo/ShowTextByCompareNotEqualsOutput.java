/*
 * Response VO matching the equals form field for field: structure, isSuccess, message and
 * returnText. It has only accessors and toString.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ShowTextByCompareNotEqualsOutput {

  private String structure;
  private String isSuccess;
  private String message;
  private String returnText;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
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
   * It has the same setter and getter pair as the equals output, so code written against one
   * output type does not carry over to the other without a conversion.
   */
  public void setReturnText(String returnText) {
    this.returnText = returnText;
  }

  public String getReturnText() {
    return returnText;
  }

  public String toString() {
    return "ShowTextByCompareNotEqualsOutput{" +
        "structure='" + structure + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        ", returnText='" + returnText + '\'' +
        '}';
  }
}
