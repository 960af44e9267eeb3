/*
 * Request carrying only structure, which bears @Mandatory with value BASE; toString prints it in
 * single quotes, so an unset value shows as 'null'.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class TestConditionInput {

  @Mandatory(value = "BASE")
  private String structure;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public String toString() {
    return "TestConditionInput{" +
        "structure='" + structure + '\'' +
        '}';
  }
}
