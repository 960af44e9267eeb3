/*
 * Carries structure plus two Maps, parentJSON and detailJSON, into executeWF. All three are marked
 * @Mandatory for the BASE group.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFInput {

  @Mandatory("BASE")
  private String structure;
  /**
   * The two Maps are raw types held by reference, so their contents are unchecked here and may
   * change after they are set.
   */
  @Mandatory("BASE")
  private Map parentJSON;
  @Mandatory("BASE")
  private Map detailJSON;

  public void setStructure(String vStructure) {
    structure = vStructure;
  }

  public String getStructure() {
    return structure;
  }

  public void setParentJSON(Map vParentJSON) {
    parentJSON = vParentJSON;
  }

  public Map getParentJSON() {
    return parentJSON;
  }

  public void setDetailJSON(Map vDetailJSON) {
    detailJSON = vDetailJSON;
  }

  public Map getDetailJSON() {
    return detailJSON;
  }

  public String toString() {
    return "ExecuteWFInput{" +
            "structure='" + structure + '\''+
            ", parentJSON='" + parentJSON + '\''+
            ", detailJSON='" + detailJSON + '\''+
           "}";
  }

}
