/*
 * Holds the inputs to getDetailSystemParameterForOldValue: a structure string flagged with
 * @Mandatory("BASE") and an optional raw list named systemParameterList.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailSystemParameterForOldValueInput {
  @Mandatory("BASE")
  private String structure;
  /**
   * Raw List stored by reference. It carries no annotation, so it may be null when only structure
   * is set.
   */
  private List systemParameterList;

  public void setStructure(String structure) {
      this.structure = structure;
  }

  public String getStructure() {
      return structure;
  }

  public void setSystemParameterList(List systemParameterList) {
      this.systemParameterList = systemParameterList;
  }

  public List getSystemParameterList() {
      return systemParameterList;
  }

  @Override
  public String toString() {
      return "GetDetailSystemParameterForOldValueInput{"
            + "structure='" + structure + '\'' + ", systemParameterList='" + systemParameterList + '\'' + '}';
  }
}
