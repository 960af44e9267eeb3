/*
 * Holds a structure string, a success flag kept as a String and a message, and no field is
 * annotated Mandatory.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteBeneficiaryListOutput {

  private String structure;
  /**
   * isSuccess is text, so an unset flag reads as null and callers compare string values rather
   * than a boolean.
   */
  private String isSuccess;
  private String message;

  public void setStructure(String structure){
    this.structure = structure;
  }
  public String getStructure(){
    return structure;
  }
  public void setIsSuccess(String isSuccess){
    this.isSuccess = isSuccess;
  }
  public String getIsSuccess(){
    return isSuccess;
  }
  public void setMessage(String message){
    this.message = message;
  }
  public String getMessage(){
    return message;
  }

  public String toString() {
    return "DeleteBeneficiaryListOutput{" +
        "structure='" + this.structure + "', " +
        "isSuccess='" + this.isSuccess + "', " +
        "message='" + this.message + "'" +
    "}";
  }
}
