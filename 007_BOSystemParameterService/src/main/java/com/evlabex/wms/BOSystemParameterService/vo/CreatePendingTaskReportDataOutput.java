/*
 * Carries the result of createPendingTaskReportData: structure, isSuccess and message strings and
 * a raw list of results. Each field is stored by reference and is null until set.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreatePendingTaskReportDataOutput {
  private String structure;
  private String isSuccess;
  private String message;
  private List results;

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

  public void setResults(List results) {
      this.results = results;
  }

  public List getResults() {
      return results;
  }

  @Override
  public String toString() {
      // With only structure set to "S", this prints
      // CreatePendingTaskReportDataOutput{structure='S', isSuccess='null', message='null',
      // results='null'}.
      return "CreatePendingTaskReportDataOutput{"
            + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", results='" + results + '\'' + '}';
  }
}
