/*
 * Holds four output values, a structure tag, a raw list, a success flag kept as text and a
 * message, behind plain setters and getters with no checks. Each field starts null and stays null
 * until its setter runs.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CheckDropDownOutput {
  private String structure;
  /**
   * Raw List, so no element type is enforced. The setter keeps the caller's reference and the
   * getter returns that same list, so changes made through either side show on both.
   */
  private List listType;
  private String isSuccess;
  private String message;


  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setListType(List listType) {
    this.listType = listType;
  }

  public List getListType() {
    return this.listType;
  }

  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess() {
    return this.isSuccess;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return this.message;
  }
  @Override
  public String toString() {
    return "CheckDropDownOutput{" +
    		"structure='"+ structure + '\'' +
    		", listType='"+ listType + '\'' +
    		", isSuccess='"+ isSuccess + '\'' +
    		", message='"+ message + '\'' +
    		'}';
  }

}
