/*
 * Response VO with the isSuccess and message status strings and a raw returnList for the split
 * result.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitStringToListMapOutput {

  private String isSuccess;
  private String message;
  /**
   * Untyped and stored by reference: the getter returns the same list that was set, with no copy
   * and no element type check.
   */
  private java.util.List returnList;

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

  public void setReturnList(java.util.List returnList) {
    this.returnList = returnList;
  }

  public java.util.List getReturnList() {
    return returnList;
  }

  public String toString() {
    return "SplitStringToListMapOutput{" +
        "isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        ", returnList='" + returnList + '\'' +
        '}';
  }
}
