/*
 * Result value object returning one tokenDetail map together with the structure, isSuccess and
 * message strings. Every field starts as null until it is set.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAuthenticationDeviceDetailOutput
{
  private String structure;
  private String isSuccess;
  private String message;
  /**
   * Holds a single map rather than a list. The setter stores the caller's reference, so changes
   * made to that map afterwards show through getTokenDetail.
   */
  private Map tokenDetail;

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
  public void setTokenDetail(Map value) {
    this.tokenDetail = value;
  }
  public Map getTokenDetail() {
    return tokenDetail;
  }
  public String toString() {
    return "GetAuthenticationDeviceDetailOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', tokenDetail='" + tokenDetail + "'}";
  }
}
