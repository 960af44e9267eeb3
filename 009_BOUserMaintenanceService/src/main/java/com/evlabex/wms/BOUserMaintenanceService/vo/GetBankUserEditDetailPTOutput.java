/*
 * Result of getBankUserEditDetailPT, carrying a data Map alongside structure, isSuccess and
 * message. Nothing is flagged Mandatory.
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBankUserEditDetailPTOutput {
  
  private String structure;
  /**
   * Stores the reference it is given, so the same Map object may also be held elsewhere.
   */
  private Map data;
  private String isSuccess;
  private String message;

  public void setStructure(String structure){
    this.structure = structure;
  }

  public String getStructure(){
    return structure;
  }

  public void setData(Map data){
    this.data = data;
  }

  public Map getData(){
    return data;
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
    // Null fields print as 'null', so an unset data shows data='null'.
    return "GetBankUserEditDetailPTOutput{" +
            "structure='" + structure + '\'' +
            ", data='" + data + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
  }
}
