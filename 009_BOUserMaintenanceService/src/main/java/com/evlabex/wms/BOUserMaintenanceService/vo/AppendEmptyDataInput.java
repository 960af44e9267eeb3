/*
 * Request object for appendEmptyData, holding a structure string flagged Mandatory("BASE") and an
 * unannotated criteria string that may be left null.
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendEmptyDataInput {

  @Mandatory("BASE")
  private String structure;
  private String criteria;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setCriteria(String criteria) {
    this.criteria = criteria;
  }

  public String getCriteria() {
    return criteria;
  }

  @Override
  public String toString() {
    // Each value is wrapped in single quotes, so a null prints as the text null, e.g.
    // criteria='null'.
    return "AppendEmptyDataInput{" + "structure='" + structure + '\'' + ", criteria='" + criteria
        + '\'' + '}';
  }
}
