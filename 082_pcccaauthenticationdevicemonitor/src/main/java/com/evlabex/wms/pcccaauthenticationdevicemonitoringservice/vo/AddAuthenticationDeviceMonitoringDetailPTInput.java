/*
 * Request value object in which only structure is marked mandatory under BASE; detailJSON and data
 * are optional raw maps. Setters keep the caller's map references instead of copies.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddAuthenticationDeviceMonitoringDetailPTInput
{
  @Mandatory("BASE")
  private String structure;
  /**
   * With the raw Map type, keys and values go unchecked at compile time, so readers must cast
   * entries themselves.
   */
  private Map detailJSON;
  private Map data;

  public void setStructure(String value) {
    this.structure = value;
  }
  public String getStructure() {
    return structure;
  }
  public void setDetailJSON(Map value) {
    this.detailJSON = value;
  }
  public Map getDetailJSON() {
    return detailJSON;
  }
  public void setData(Map value) {
    this.data = value;
  }
  public Map getData() {
    return data;
  }
  public String toString() {
    return "AddAuthenticationDeviceMonitoringDetailPTInput{structure='" + structure + "', detailJSON='" + detailJSON + "', data='" + data + "'}";
  }
}
