/*
 * Result value object returning a raw detailValue List with the structure, isSuccess and message
 * strings. No field is annotated, so each may be left null.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllUserAuthDeviceMonitoringDetailOutput
{
  private String structure;
  private String isSuccess;
  private String message;
  /**
   * Elements are untyped at compile time, and a null list differs from an empty one, so readers
   * must check for both before iterating.
   */
  private List detailValue;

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
  public void setDetailValue(List value) {
    this.detailValue = value;
  }
  public List getDetailValue() {
    return detailValue;
  }
  public String toString() {
    return "GetAllUserAuthDeviceMonitoringDetailOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', detailValue='" + detailValue + "'}";
  }
}
