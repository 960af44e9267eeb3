/*
 * Holds the result of the icon merge: structure, a text success flag, a message and the
 * fileFormatterMap list. The list field has the same name and type as in the matching input class,
 * and each field is stored and returned by reference.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class MergeCCIDataWithIconForReportResultOutput
{ 
  private String structure;

  private String isSuccess;

  private String message;

  /**
   * Raw List like the input's field. Whether it is the same instance or a new list depends on
   * whoever sets it.
   */
  private java.util.List fileFormatterMap;

  public MergeCCIDataWithIconForReportResultOutput() {
  }

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess() {
    return this.isSuccess;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return this.message;
  }

  public void setFileFormatterMap(java.util.List fileFormatterMap) {
    this.fileFormatterMap = fileFormatterMap;
  }

  public java.util.List getFileFormatterMap() {
    return this.fileFormatterMap;
  }

  public String toString() {
    return "MergeCCIDataWithIconForReportResultOutput{structure='" + this.structure + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "', fileFormatterMap='" + this.fileFormatterMap + "'}";
  }

}
