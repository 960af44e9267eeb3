/*
 * Request VO with a mandatory structure and two raw lists: dataList for the entries and arrayValue
 * for several selected values. It is the multi-value form of the droplist input.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDiplayAttributeFromMultiDroplistInput {

  @Mandatory(value = "BASE")
  private String structure;
  /**
   * Both lists are untyped and stored by reference, not copied, so changes the caller makes after
   * setting them show through the getters.
   */
  private java.util.List dataList;
  private java.util.List arrayValue;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setDataList(java.util.List dataList) {
    this.dataList = dataList;
  }

  public java.util.List getDataList() {
    return dataList;
  }

  public void setArrayValue(java.util.List arrayValue) {
    this.arrayValue = arrayValue;
  }

  public java.util.List getArrayValue() {
    return arrayValue;
  }

  /**
   * Each list prints through its own toString inside quotes, and an unset list prints as 'null'.
   */
  public String toString() {
    return "GetDiplayAttributeFromMultiDroplistInput{" +
        "structure='" + structure + '\'' +
        ", dataList='" + dataList + '\'' +
        ", arrayValue='" + arrayValue + '\'' +
        '}';
  }
}
