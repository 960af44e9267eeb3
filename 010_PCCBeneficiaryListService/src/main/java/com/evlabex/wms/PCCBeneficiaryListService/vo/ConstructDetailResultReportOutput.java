/*
 * Holds a structure string, a raw result list, a success flag kept as a String and a message, with
 * plain accessors and no validation.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructDetailResultReportOutput {

  private String structure;
  /**
   * result is a raw List whose element type is not checked, and it stays null until set.
   */
  private List result;
  private String isSuccess;
  private String message;

  public void setStructure(String structure){
    this.structure = structure;
  }
  public String getStructure(){
    return structure;
  }
  public void setResult(List result){
    this.result = result;
  }
  public List getResult(){
    return result;
  }
  /**
   * isSuccess is kept as text, so its values are compared as strings, not booleans.
   */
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
    return "ConstructDetailResultReportOutput{" +
        "structure='" + this.structure + "', " +
        "result='" + this.result + "', " +
        "isSuccess='" + this.isSuccess + "', " +
        "message='" + this.message + "'" +
    "}";
  }
}
