/*
 * Holds six Strings: a structure tag, businessTypeConditionWeekend, businessCode, userId, format
 * and formatCreate. They are stored as given, and none is parsed or cross-checked here.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailBusinessCalenderInput {
  @Mandatory(value = "BASE")
  private String structure;
  /**
   * A plain String. This class does not compare it with businessCode or any other field.
   */
  private String businessTypeConditionWeekend;
  private String businessCode;
  private String userId;
  /**
   * Kept separate from formatCreate. The two are independent Strings, and setting one leaves the
   * other unchanged.
   */
  private String format;
  /**
   * Null until its own setter runs. It is not filled from format.
   */
  private String formatCreate;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setBusinessTypeConditionWeekend(String businessTypeConditionWeekend) {
    this.businessTypeConditionWeekend = businessTypeConditionWeekend;
  }

  public String getBusinessTypeConditionWeekend() {
    return this.businessTypeConditionWeekend;
  }

  public void setBusinessCode(String businessCode) {
    this.businessCode = businessCode;
  }

  public String getBusinessCode() {
    return this.businessCode;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getUserId() {
    return this.userId;
  }

  public void setFormat(String format) {
    this.format = format;
  }

  public String getFormat() {
    return this.format;
  }

  public void setFormatCreate(String formatCreate) {
    this.formatCreate = formatCreate;
  }

  public String getFormatCreate() {
    return this.formatCreate;
  }
  
  @Override
  public String toString() {
    // Prints all six fields in declaration order, each in single quotes. An unset userId appears
    // as userId='null'.
    return "GetDetailBusinessCalenderInput{" + 
    		"structure='"+ structure + '\'' +
    		", businessTypeConditionWeekend='"+ businessTypeConditionWeekend + '\'' +
    		", businessCode='"+ businessCode + '\'' +
    		", userId='"+ userId + '\'' +
    		", format='"+ format + '\'' +
    		", formatCreate='"+ formatCreate + '\'' +
    		'}';
  }

}
