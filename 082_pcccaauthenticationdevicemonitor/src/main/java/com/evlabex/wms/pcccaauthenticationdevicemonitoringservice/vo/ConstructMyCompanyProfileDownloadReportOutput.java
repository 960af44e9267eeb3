/*
 * Result value object returning a raw List of results alongside the structure, isSuccess and
 * message strings.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructMyCompanyProfileDownloadReportOutput
{
  private String structure;
  private String isSuccess;
  private String message;
  /**
   * Element types are unchecked, and null stays distinct from an empty list, so consumers need to
   * test for both before iterating.
   */
  private List results;

  public void setStructure(String value) {
    this.structure = value;
  }
  public String getStructure() {
    return structure;
  }
  public void setIsSuccess(String value) {
    this.isSuccess = value;
  }
  public String getIsSuccess() {
    return isSuccess;
  }
  public void setMessage(String value) {
    this.message = value;
  }
  public String getMessage() {
    return message;
  }
  public void setResults(List value) {
    this.results = value;
  }
  public List getResults() {
    return results;
  }
  public String toString() {
    return "ConstructMyCompanyProfileDownloadReportOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', results='" + results + "'}";
  }
}
