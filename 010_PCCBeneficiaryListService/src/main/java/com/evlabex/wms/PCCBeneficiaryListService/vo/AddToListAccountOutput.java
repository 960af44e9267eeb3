/*
 * Holds a success flag kept as a String, a message and a raw list of new account details. Every
 * field starts null and none is annotated Mandatory.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddToListAccountOutput {

  /**
   * isSuccess is text rather than a boolean, so callers compare string values, and an unset flag
   * reads as null.
   */
  private String isSuccess;
  private String message;
  private List newAccountDetails;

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
  public void setNewAccountDetails(List newAccountDetails){
    this.newAccountDetails = newAccountDetails;
  }
  public List getNewAccountDetails(){
    return newAccountDetails;
  }

  public String toString() {
    return "AddToListAccountOutput{" +
        "isSuccess='" + this.isSuccess + "', " +
        "message='" + this.message + "', " +
        "newAccountDetails='" + this.newAccountDetails + "'" +
    "}";
  }
}
