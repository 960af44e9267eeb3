/*
 * Result of bankUserAddExecuteWF, holding only structure, isSuccess and message. None of the
 * input's maps is carried back.
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class BankUserAddExecuteWFOutput {
  
  private String structure;
  private String isSuccess;
  private String message;

  public void setStructure(String structure){
    this.structure = structure;
  }

  public String getStructure(){
    return structure;
  }

  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess() {
    return isSuccess;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  @Override
  public String toString() {
    // A null message prints as message='null'.
    return "BankUserAddExecuteWFOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
  }
}
