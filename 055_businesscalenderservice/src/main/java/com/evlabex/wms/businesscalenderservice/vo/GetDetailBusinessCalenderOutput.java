/*
 * Holds a reply that carries a raw Map named detailBusiness, together with a structure tag, a
 * success flag kept as text and a message.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailBusinessCalenderOutput {
  private String structure;
  /**
   * Raw Map held by reference. Changes made to the returned map alter the map stored here. It is
   * null until setDetailBusiness runs.
   */
  private Map detailBusiness;
  private String isSuccess;
  private String message;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setDetailBusiness(Map detailBusiness) {
    this.detailBusiness = detailBusiness;
  }

  public Map getDetailBusiness() {
    return this.detailBusiness;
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
    // Quotes the map's own toString output, so an empty map prints as detailBusiness='{}' and an
    // unset one as detailBusiness='null'.
    return "GetDetailBusinessCalenderOutput{" + 
    		"structure='"+ structure + '\'' +
    		", detailBusiness='"+ detailBusiness + '\'' +
    		", isSuccess='"+ isSuccess + '\'' +
    		", message='"+ message + '\'' +
    		'}';
  }
}
