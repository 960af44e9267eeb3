/*
 * Request VO with a mandatory structure, a raw list of entries and one selectedValue String. It
 * only stores the values; nothing here checks that selectedValue occurs in the list.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDiplayAttributeFromDroplistInput {

  @Mandatory(value = "BASE")
  private String structure;
  /**
   * The raw List has no element type, so entries are unchecked at compile time. The setter stores
   * the caller's reference and the getter returns it, so later changes to that list are visible
   * here.
   */
  private java.util.List dataList;
  private String selectedValue;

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

  public void setSelectedValue(String selectedValue) {
    this.selectedValue = selectedValue;
  }

  public String getSelectedValue() {
    return selectedValue;
  }

  /**
   * The list's own toString output is placed inside quotes, for example dataList='[a, b]'.
   */
  public String toString() {
    return "GetDiplayAttributeFromDroplistInput{" +
        "structure='" + structure + '\'' +
        ", dataList='" + dataList + '\'' +
        ", selectedValue='" + selectedValue + '\'' +
        '}';
  }
}
