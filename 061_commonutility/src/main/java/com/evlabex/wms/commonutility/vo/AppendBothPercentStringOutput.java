/*
 * Response VO with four String fields: structure, the outputString result, and the isSuccess and
 * message status pair. Setters store values exactly as given, and toString prints all four fields
 * in declaration order.
 */
package com.evlabex.wms.commonutility.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendBothPercentStringOutput {

  private String structure;
  private String outputString;
  /**
   * isSuccess is a String, not a boolean, so callers compare its text; this class fixes no set of
   * allowed values.
   */
  private String isSuccess;
  private String message;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setOutputString(String outputString) {
    this.outputString = outputString;
  }

  public String getOutputString() {
    return outputString;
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

  /**
   * Null fields print as 'null' inside the quotes, because Java string concatenation turns null
   * into that text.
   */
  public String toString() {
    return "AppendBothPercentStringOutput{" +
        "structure='" + structure + '\'' +
        ", outputString='" + outputString + '\'' +
        ", isSuccess='" + isSuccess + '\'' +
        ", message='" + message + '\'' +
        '}';
  }
}
