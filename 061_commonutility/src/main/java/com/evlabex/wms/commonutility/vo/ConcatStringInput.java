/*
 * Request VO for concatenation with three String fields, each carrying the framework's @Mandatory
 * marker with value BASE. It is the only input VO here that marks more than structure.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConcatStringInput {

  @Mandatory(value = "BASE")
  private String structure;
  /**
   * Both operands are marked as well, so any check driven by the annotation covers string1 and
   * string2, not only structure.
   */
  @Mandatory(value = "BASE")
  private String string1;
  @Mandatory(value = "BASE")
  private String string2;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setString1(String string1) {
    this.string1 = string1;
  }

  public String getString1() {
    return string1;
  }

  public void setString2(String string2) {
    this.string2 = string2;
  }

  public String getString2() {
    return string2;
  }

  /**
   * Example: structure "S", string1 "a" and string2 unset give ConcatStringInput{structure='S',
   * string1='a', string2='null'}.
   */
  public String toString() {
    return "ConcatStringInput{" +
        "structure='" + structure + '\'' +
        ", string1='" + string1 + '\'' +
        ", string2='" + string2 + '\'' +
        '}';
  }
}
