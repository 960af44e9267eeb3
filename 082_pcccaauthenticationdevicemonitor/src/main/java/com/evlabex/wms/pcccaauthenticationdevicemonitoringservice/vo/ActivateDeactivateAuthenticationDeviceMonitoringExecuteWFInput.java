/*
 * Request value object holding a structure string and two raw maps, parentJSON and detailJSON,
 * each marked mandatory under the BASE group. Setters store the given references as they are, so
 * later changes to a passed map show through the getters.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFInput
{
  @Mandatory("BASE")
  private String structure;
  @Mandatory("BASE")
  private Map parentJSON;
  @Mandatory("BASE")
  private Map detailJSON;

  public void setStructure(String value) {
    this.structure = value;
  }
  public String getStructure() {
    return structure;
  }
  public void setParentJSON(Map value) {
    this.parentJSON = value;
  }
  public Map getParentJSON() {
    return parentJSON;
  }
  public void setDetailJSON(Map value) {
    this.detailJSON = value;
  }
  public Map getDetailJSON() {
    return detailJSON;
  }
  /**
   * Null fields print as the text null. For example, structure S with no maps gives structure='S',
   * parentJSON='null', detailJSON='null'.
   */
  public String toString() {
    return "ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFInput{structure='" + structure + "', parentJSON='" + parentJSON + "', detailJSON='" + detailJSON + "'}";
  }
}
