/*
 * Result of appendEmptyData, echoing structure and criteria under the input's names and adding
 * isSuccess and message. No field carries a Mandatory flag, so any of them may be left null.
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendEmptyDataOutput {

  private String structure;
  private String criteria;
  /**
   * Held as text rather than a boolean, so whatever string is set passes through unchanged with no
   * range checked here.
   */
  private String isSuccess;
  private String message;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setCriteria(String criteria) {
    this.criteria = criteria;
  }

  public String getCriteria() {
    return criteria;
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
    // Null fields print as 'null' inside their quotes, for example isSuccess='null'.
    return "AppendEmptyDataOutput{" + "structure='" + structure + '\'' + ", criteria='" + criteria
        + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
  }
}
