/*
 * Holds the reply of a pending-task detail request. The result is an untyped data Map and the
 * success flag and message are strings; toString lists the fields in declaration order.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPendingTaskOutput
{ 
  private String structure;

  /**
   * Returned by reference from getData, so a caller that edits the map changes this output's
   * contents.
   */
  private java.util.Map data;

  private String isSuccess;

  private String message;

  public GetDetailPendingTaskOutput() {
  }

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setData(java.util.Map data) {
    this.data = data;
  }

  public java.util.Map getData() {
    return this.data;
  }

  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess() {
    return this.isSuccess;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return this.message;
  }

  public String toString() {
    return "GetDetailPendingTaskOutput{structure='" + this.structure + "', data='" + this.data + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "'}";
  }

}
