/*
 * Result of appendWildcardIfEmpty, returning structure and searchCriteria under the input's names
 * plus isSuccess and message. No field is flagged Mandatory, so any may be null.
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardIfEmptyOutput {
  
  private String structure;
  private String searchCriteria;
  /**
   * A String, not a boolean, so the class places no limit on the values it can hold.
   */
  private String isSuccess;
  private String message;

  public void setStructure(String structure){
    this.structure = structure;
  }

  public String getStructure(){
    return structure;
  }

  public void setSearchCriteria(String searchCriteria){
    this.searchCriteria = searchCriteria;
  }

  public String getSearchCriteria(){
    return searchCriteria;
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
    // Every field is printed inside single quotes, with a null showing as 'null'.
    return "AppendWildcardIfEmptyOutput{" +
            "structure='" + structure + '\'' +
            ", searchCriteria='" + searchCriteria + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
  }
}
