/*
 * Request VO with a structure string, which carries the framework's @Mandatory marker with value
 * BASE, and an unmarked string field; it holds no logic beyond accessors and toString.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendBothPercentStringInput {

  @Mandatory(value = "BASE")
  private String structure;
  private String string;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setString(String string) {
    this.string = string;
  }

  public String getString() {
    return string;
  }

  /**
   * Every field is wrapped in single quotes, so a null string prints as 'null'.
   */
  public String toString() {
    return "AppendBothPercentStringInput{" +
        "structure='" + structure + '\'' +
        ", string='" + string + '\'' +
        '}';
  }
}
