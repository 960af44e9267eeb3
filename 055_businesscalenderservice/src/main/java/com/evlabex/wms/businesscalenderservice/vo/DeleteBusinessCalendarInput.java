/*
 * Holds a delete request: a structure tag, a business code and a createdBy value. All three are
 * plain Strings, and nothing here checks their format or presence.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteBusinessCalendarInput {
  @Mandatory(value = "BASE")
  private String structure;
  /**
   * Any String is accepted, including empty or null. This class does no lookup and no validation.
   */
  private String businessCode;
  private String createdBy;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setBusinessCode(String businessCode) {
    this.businessCode = businessCode;
  }

  public String getBusinessCode() {
    return this.businessCode;
  }

  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  public String getCreatedBy() {
    return this.createdBy;
  }

  @Override
  public String toString() {
    return "DeleteBusinessCalendarInput{" +
    		"structure='"+ structure + '\'' +
    		", businessCode='"+ businessCode + '\'' +
    		", createdBy='"+ createdBy + '\'' +
    		'}';
  }
}
