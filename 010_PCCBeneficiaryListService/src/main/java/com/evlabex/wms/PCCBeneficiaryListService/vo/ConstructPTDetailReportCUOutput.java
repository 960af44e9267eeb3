/*
 * Holds a structure string, a success flag kept as a String, a message and a raw result list. No
 * field is annotated Mandatory, so any of them may stay null.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructPTDetailReportCUOutput {

  private String structure;
  private String isSuccess;
  private String message;
  /**
   * The result list is stored by reference, so this object shares it with whoever set it, and its
   * element type is unchecked.
   */
  private List result;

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
  public void setResult(List result){
    this.result = result;
  }
  public List getResult(){
    return result;
  }

  /**
   * Prints the fields in declaration order and quotes each value, so nulls show as 'null'.
   */
  public String toString() {
    return "ConstructPTDetailReportCUOutput{" +
        "structure='" + this.structure + "', " +
        "isSuccess='" + this.isSuccess + "', " +
        "message='" + this.message + "', " +
        "result='" + this.result + "'" +
    "}";
  }
}
