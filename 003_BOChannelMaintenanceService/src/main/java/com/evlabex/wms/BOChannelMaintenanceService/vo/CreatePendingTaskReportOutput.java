/*
 * Returns the raw List built by createPendingTaskReport in result, with structure, isSuccess and
 * message. No field has a default value.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreatePendingTaskReportOutput {

  private String structure;
  /**
   * The List is stored and returned by reference, so later changes to the caller's list appear
   * here.
   */
  private List result;
  private String isSuccess;
  private String message;

  public void setStructure(String vStructure) {
    structure = vStructure;
  }

  public String getStructure() {
    return structure;
  }

  public void setResult(List vResult) {
    result = vResult;
  }

  public List getResult() {
    return result;
  }

  public void setIsSuccess(String vIsSuccess) {
    isSuccess = vIsSuccess;
  }

  public String getIsSuccess() {
    return isSuccess;
  }

  public void setMessage(String vMessage) {
    message = vMessage;
  }

  public String getMessage() {
    return message;
  }

  public String toString() {
    return "CreatePendingTaskReportOutput{" +
            "structure='" + structure + '\''+
            ", result='" + result + '\''+
            ", isSuccess='" + isSuccess + '\''+
            ", message='" + message + '\''+
           "}";
  }

}
