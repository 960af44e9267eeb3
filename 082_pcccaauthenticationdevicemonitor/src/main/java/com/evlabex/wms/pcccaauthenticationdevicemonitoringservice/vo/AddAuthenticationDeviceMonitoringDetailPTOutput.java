/*
 * Result value object returning a data map together with tokenDetailOld, plus the string outcome
 * fields isSuccess and message. None of the fields is annotated.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddAuthenticationDeviceMonitoringDetailPTOutput
{
  private String structure;
  private Map data;
  /**
   * Kept apart from data so one response can carry both maps at once. The setter stores the
   * caller's reference, so the map is shared rather than copied.
   */
  private Map tokenDetailOld;
  private String isSuccess;
  private String message;

  public void setStructure(String value) {
    this.structure = value;
  }
  public String getStructure() {
    return structure;
  }
  public void setData(Map value) {
    this.data = value;
  }
  public Map getData() {
    return data;
  }
  public void setTokenDetailOld(Map value) {
    this.tokenDetailOld = value;
  }
  public Map getTokenDetailOld() {
    return tokenDetailOld;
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
  /**
   * Maps print through their own toString, and null fields appear as the text null inside the
   * quotes.
   */
  public String toString() {
    return "AddAuthenticationDeviceMonitoringDetailPTOutput{structure='" + structure + "', data='" + data + "', tokenDetailOld='" + tokenDetailOld + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
  }
}
