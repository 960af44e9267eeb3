/*
 * Holds the reply to an edit request: a structure tag, a success flag kept as text and a message.
 * Each is set and read only through its plain accessors.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class EditBusinessCalendarOutput {
  private String structure;
  /**
   * A String, not a boolean, so the meaning of its value is fixed outside this class. It is null
   * until set.
   */
  private String isSuccess;
  private String message;


  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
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
    return "EditBusinessCalendarOutput{" + 
    		"structure='"+ structure + '\'' +
    		", isSuccess='"+ isSuccess + '\'' +
    		", message='"+ message + '\'' +
    		'}';
  }
  
}
