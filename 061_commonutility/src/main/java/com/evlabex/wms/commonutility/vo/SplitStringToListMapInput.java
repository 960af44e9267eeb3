/*
 * Request VO with a mandatory structure and one unmarked inputString to split. It holds no logic
 * of its own.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitStringToListMapInput {

  @Mandatory(value = "BASE")
  private String structure;
  /**
   * This field is unmarked, so it may be null or empty when it reaches the operation.
   */
  private String inputString;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setInputString(String inputString) {
    this.inputString = inputString;
  }

  public String getInputString() {
    return inputString;
  }

  public String toString() {
    return "SplitStringToListMapInput{" +
        "structure='" + structure + '\'' +
        ", inputString='" + inputString + '\'' +
        '}';
  }
}
