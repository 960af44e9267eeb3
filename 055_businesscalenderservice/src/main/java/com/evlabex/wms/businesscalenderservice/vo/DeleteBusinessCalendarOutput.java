/*
 * Holds the reply to a delete request as three Strings: the structure tag, a success flag kept as
 * text and a message.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteBusinessCalendarOutput {
  private String structure;
  /**
   * Kept as a String rather than a boolean, so any text or null can be stored. This class does not
   * fix which values count as success.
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
    return "DeleteBusinessCalendarOutput{" + 
    		"structure='"+ structure + '\'' +
    		", isSuccess='"+ isSuccess + '\'' +
    		", message='"+ message + '\'' +
    		'}';
  }

}
