/*
 * Returns the raw List of report rows built by constructEditReportData, with structure, isSuccess
 * and message. Fields are declared message before reports, which changes only the toString order.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructEditReportDataOutput {

  private String structure;
  private String message;
  /**
   * The List reference passed to setReports is stored as is, so later changes to that list show
   * through getReports.
   */
  private List reports;
  private String isSuccess;

  public void setStructure(String vStructure) {
    structure = vStructure;
  }

  public String getStructure() {
    return structure;
  }

  public void setMessage(String vMessage) {
    message = vMessage;
  }

  public String getMessage() {
    return message;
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

  public String toString() {
    return "ConstructEditReportDataOutput{" +
            "structure='" + structure + '\''+
            ", message='" + message + '\''+
            ", reports='" + reports + '\''+
            ", isSuccess='" + isSuccess + '\''+
           "}";
  }

}
