/*
 * Request value object for a single-record lookup. Only structure is marked mandatory under BASE;
 * userIdSession, dateFormat and id are optional strings stored as given.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAuthenticationDeviceDetailInput
{
  @Mandatory("BASE")
  private String structure;
  private String userIdSession;
  private String dateFormat;
  /**
   * Typed as a String, so any numeric form of the identifier has to be produced by whoever
   * consumes it.
   */
  private String id;

  public void setStructure(String value) {
    this.structure = value;
  }
  public String getStructure() {
    return structure;
  }
  public void setUserIdSession(String value) {
    this.userIdSession = value;
  }
  public String getUserIdSession() {
    return userIdSession;
  }
  public void setDateFormat(String value) {
    this.dateFormat = value;
  }
  public String getDateFormat() {
    return dateFormat;
  }
  public void setId(String value) {
    this.id = value;
  }
  public String getId() {
    return id;
  }
  public String toString() {
    return "GetAuthenticationDeviceDetailInput{structure='" + structure + "', userIdSession='" + userIdSession + "', dateFormat='" + dateFormat + "', id='" + id + "'}";
  }
}
