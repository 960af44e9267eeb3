/*
 * Returns what constructEditReportData produced: the structure, isSuccess and message strings and
 * a raw list of reports.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructEditReportDataOutput {
  private String structure;
  private String isSuccess;
  private String message;
  /**
   * Raw List holding whatever the implementation puts in. setReports keeps the passed reference
   * without copying it, and the field stays null if the setter is never called.
   */
  private List reports;

  public void setStructure(String structure) {
      this.structure = structure;
  }

  public String getStructure() {
      return structure;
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

  public void setReports(List reports) {
      this.reports = reports;
  }

  public List getReports() {
      return reports;
  }

  @Override
  public String toString() {
      // Null fields print as the text 'null' in quotes rather than being left out.
      return "ConstructEditReportDataOutput{"
            + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", reports='" + reports + '\'' + '}';
  }
}
