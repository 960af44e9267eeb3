/*
 * Carries structure and two optional Maps, detailJSON and data, into getChannelDetailPendingTask.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetChannelDetailPendingTaskInput {

  @Mandatory("BASE")
  private String structure;
  private Map detailJSON;
  private Map data;

  public void setStructure(String vStructure) {
    structure = vStructure;
  }

  public String getStructure() {
    return structure;
  }

  public void setDetailJSON(Map vDetailJSON) {
    detailJSON = vDetailJSON;
  }

  public Map getDetailJSON() {
    return detailJSON;
  }

  public void setData(Map vData) {
    data = vData;
  }

  public Map getData() {
    return data;
  }

  public String toString() {
    return "GetChannelDetailPendingTaskInput{" +
            "structure='" + structure + '\''+
            ", detailJSON='" + detailJSON + '\''+
            ", data='" + data + '\''+
           "}";
  }

}
