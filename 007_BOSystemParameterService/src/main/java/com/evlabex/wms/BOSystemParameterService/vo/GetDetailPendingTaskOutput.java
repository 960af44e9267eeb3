/*
 * Returns the result of getDetailPendingTask: a raw data map plus structure, isSuccess and message
 * strings, each null until its setter runs.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {
  private String structure;
  private Map data;
  private String isSuccess;
  private String message;

  public void setStructure(String structure) {
      this.structure = structure;
  }

  public String getStructure() {
      return structure;
  }

  public void setData(Map data) {
      this.data = data;
  }

  public Map getData() {
      return data;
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
      // The map is printed through its own toString inside quotes, so with data {a=1} the result
      // contains data='{a=1}'.
      return "GetDetailPendingTaskOutput{"
            + "structure='" + structure + '\'' + ", data='" + data + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
  }
}
