/*
 * Holds an edit request of eleven values: structure, business code, a date range, currency, an
 * active flag, name, product, description, createdBy and weekend. Every field is a reference or
 * boxed type, so each reads back null until its setter runs. No field is checked against another.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class EditBusinessCalendarInput {
  @Mandatory(value = "BASE")
  private String structure;
  private String businessCode;
  /**
   * A boxed Long, so an absent start date is null. Unboxing it into a long while unset throws
   * NullPointerException.
   */
  private Long fromDate;
  /**
   * Stored on its own with no comparison to fromDate. Any ordering between the two is left to the
   * code that fills or reads them.
   */
  private Long toDate;
  private String businessCurrency;
  /**
   * A Boolean gives three states: true, false, and null when never set. Unboxing the null into a
   * boolean throws NullPointerException.
   */
  private Boolean businessIsActive;
  private String businessName;
  private String businessProduct;
  private String businessDescription;
  private String createdBy;
  /**
   * The weekend as a String, matching ConvertJsontoTextOutput's field, not the Map that
   * ConvertJsontoTextInput takes.
   */
  private String businessWeekend;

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

  public void setFromDate(Long fromDate) {
    this.fromDate = fromDate;
  }

  public Long getFromDate() {
    return this.fromDate;
  }

  public void setToDate(Long toDate) {
    this.toDate = toDate;
  }

  public Long getToDate() {
    return this.toDate;
  }

  public void setBusinessCurrency(String businessCurrency) {
    this.businessCurrency = businessCurrency;
  }

  public String getBusinessCurrency() {
    return this.businessCurrency;
  }

  public void setBusinessIsActive(Boolean businessIsActive) {
    this.businessIsActive = businessIsActive;
  }

  public Boolean getBusinessIsActive() {
    return this.businessIsActive;
  }

  public void setBusinessName(String businessName) {
    this.businessName = businessName;
  }

  public String getBusinessName() {
    return this.businessName;
  }

  public void setBusinessProduct(String businessProduct) {
    this.businessProduct = businessProduct;
  }

  public String getBusinessProduct() {
    return this.businessProduct;
  }

  public void setBusinessDescription(String businessDescription) {
    this.businessDescription = businessDescription;
  }

  public String getBusinessDescription() {
    return this.businessDescription;
  }

  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  public String getCreatedBy() {
    return this.createdBy;
  }
  
  public void setBusinessWeekend(String businessWeekend) {
    this.businessWeekend = businessWeekend;
  }

  public String getBusinessWeekend() {
    return this.businessWeekend;
  }
  
  @Override
  public String toString() {
    // The Longs and the Boolean are quoted like the Strings. For example, fromDate 5 prints as
    // fromDate='5', and an unset flag prints as businessIsActive='null'.
    return "EditBusinessCalendarInput{" + 
    		"structure='"+ structure + '\'' +
    		", businessCode='"+ businessCode + '\'' +
    		", fromDate='"+ fromDate + '\'' +
    		", toDate='"+ toDate + '\'' +
    		", businessCurrency='"+ businessCurrency + '\'' +
    		", businessIsActive='"+ businessIsActive + '\'' +
    		", businessName='"+ businessName + '\'' +
    		", businessProduct='"+ businessProduct + '\'' +
    		", businessDescription='"+ businessDescription + '\'' +
    		", createdBy='"+ createdBy + '\'' +
    		", businessWeekend='"+ businessWeekend + '\'' +
    		'}';
  }

}
