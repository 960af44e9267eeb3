/*
 * Returns structure and searchCriteria from appendWildcardToSearchCriteria together with a success
 * flag and a message. The class sets no defaults, so every field stays null until its setter runs.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {

  private String structure;
  private String searchCriteria;
  /**
   * isSuccess is a String rather than a Boolean, so callers must compare text, and a null means it
   * was never set.
   */
  private String isSuccess;
  private String message;

  public void setStructure(String vStructure) {
    structure = vStructure;
  }

  public String getStructure() {
    return structure;
  }

  public void setSearchCriteria(String vSearchCriteria) {
    searchCriteria = vSearchCriteria;
  }

  public String getSearchCriteria() {
    return searchCriteria;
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

  /**
   * Field order here fixes the order in the printed form: structure, searchCriteria, isSuccess,
   * message.
   */
  public String toString() {
    return "AppendWildcardToSearchCriteriaOutput{" +
            "structure='" + structure + '\''+
            ", searchCriteria='" + searchCriteria + '\''+
            ", isSuccess='" + isSuccess + '\''+
            ", message='" + message + '\''+
           "}";
  }

}
