/*
 * Carries a pending-task detail request: a structure string plus two untyped Maps, detailJSON and
 * data. Both are stored as passed and returned by reference, with no copying or checks.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPendingTaskInput
{ 
  @Mandatory("BASE")

  private String structure;

  /**
   * Both maps are raw types. This class does not define their key layout, and it accepts null.
   */
  private java.util.Map detailJSON;

  private java.util.Map data;

  public GetDetailPendingTaskInput() {
  }

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setDetailJSON(java.util.Map detailJSON) {
    this.detailJSON = detailJSON;
  }

  public java.util.Map getDetailJSON() {
    return this.detailJSON;
  }

  public void setData(java.util.Map data) {
    this.data = data;
  }

  public java.util.Map getData() {
    return this.data;
  }

  public String toString() {
    return "GetDetailPendingTaskInput{structure='" + this.structure + "', detailJSON='" + this.detailJSON + "', data='" + this.data + "'}";
  }

}
