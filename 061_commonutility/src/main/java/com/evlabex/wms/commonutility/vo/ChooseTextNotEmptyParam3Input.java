/*
 * Request holding structure and three candidate Strings, string1 to string3, each read and written
 * through a plain getter and setter.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Only structure is marked mandatory: any of string1, string2 and string3 may be empty.
 */
@VO
public class ChooseTextNotEmptyParam3Input {

  @Mandatory(value = "BASE")
  private String structure;
  /**
   * The three candidates are stored as given: this class does no trimming, defaulting or emptiness
   * check.
   */
  private String string1;
  private String string2;
  private String string3;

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

  public void setString3(String string3) {
    this.string3 = string3;
  }

  public String getString3() {
    return string3;
  }

  public String toString() {
    // Quotes each value, so an empty candidate prints as '' and an unset one as 'null'.
    return "ChooseTextNotEmptyParam3Input{" +
        "structure='" + structure + '\'' +
        ", string1='" + string1 + '\'' +
        ", string2='" + string2 + '\'' +
        ", string3='" + string3 + '\'' +
        '}';
  }
}
