/*
 * Request VO with the same four fields as the equals form: a mandatory structure, two unmarked
 * comparison values and an unmarked text. Only the type differs, which keeps the two operations'
 * inputs apart.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ShowTextByCompareNotEqualsInput {

  @Mandatory(value = "BASE")
  private String structure;
  /**
   * Neither comparison value is marked mandatory, so null values can reach the comparison.
   */
  private String compare1;
  private String compare2;
  private String text;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setCompare1(String compare1) {
    this.compare1 = compare1;
  }

  public String getCompare1() {
    return compare1;
  }

  public void setCompare2(String compare2) {
    this.compare2 = compare2;
  }

  public String getCompare2() {
    return compare2;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }

  /**
   * The output has the same layout as the equals form, with only the class name prefix changed.
   */
  public String toString() {
    return "ShowTextByCompareNotEqualsInput{" +
        "structure='" + structure + '\'' +
        ", compare1='" + compare1 + '\'' +
        ", compare2='" + compare2 + '\'' +
        ", text='" + text + '\'' +
        '}';
  }
}
