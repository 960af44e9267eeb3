/*
 * Holds the result of a conversion: the weekend as a String, where ConvertJsontoTextInput carries
 * it as a Map, plus a structure tag, a success flag kept as text and a message.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertJsontoTextOutput {
  private String structure;
  /**
   * The String form of the weekend. EditBusinessCalendarInput takes its weekend as this same
   * String type.
   */
  private String businessWeekend;
  private String isSuccess;
  private String message;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setBusinessWeekend(String businessWeekend) {
    this.businessWeekend = businessWeekend;
  }

  public String getBusinessWeekend() {
    return this.businessWeekend;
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
    // Every value, null included, is wrapped in single quotes, so an unset message prints as
    // message='null' and looks the same as the text "null".
    return "ConvertJsontoTextOutput{" + 
    		"structure='"+ structure + '\'' +
    		", businessWeekend='"+ businessWeekend + '\'' +
    		", isSuccess='"+ isSuccess + '\'' +
    		", message='"+ message + '\'' +
    		'}';
  }

}
