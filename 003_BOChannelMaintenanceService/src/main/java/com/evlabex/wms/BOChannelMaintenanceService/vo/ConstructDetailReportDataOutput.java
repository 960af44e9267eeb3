/*
 * Returns the List of report rows built by constructDetailReportData, together with structure,
 * isSuccess and message. The class does no work of its own beyond holding these fields.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructDetailReportDataOutput {

  private String structure;
  /**
   * reports is a raw List, so element types are unchecked. setReports keeps the caller's reference
   * and getReports hands back the same object, so a change made through either side shows in both.
   */
  private List reports;
  private String isSuccess;
  private String message;

  public void setStructure(String vStructure) {
    structure = vStructure;
  }

  public String getStructure() {
    return structure;
  }

  public void setReports(List vReports) {
    reports = vReports;
  }

  public List getReports() {
    return reports;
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
    return "ConstructDetailReportDataOutput{" +
            "structure='" + structure + '\''+
            ", reports='" + reports + '\''+
            ", isSuccess='" + isSuccess + '\''+
            ", message='" + message + '\''+
           "}";
  }

}
