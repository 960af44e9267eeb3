/*
 * Returns the result of getDetailSystemParameterForOldValue: structure, isSuccess and message
 * strings, a raw list named oldSystemParameterList and a single parameterName string.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailSystemParameterForOldValueOutput {
  private String structure;
  private String isSuccess;
  private String message;
  /**
   * Raw List, so its element types are whatever the implementation puts in. The setter keeps the
   * passed reference without copying it.
   */
  private List oldSystemParameterList;
  /**
   * A single string beside a whole list, so it holds one name, not one per list element.
   */
  private String parameterName;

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

  public void setOldSystemParameterList(List oldSystemParameterList) {
      this.oldSystemParameterList = oldSystemParameterList;
  }

  public List getOldSystemParameterList() {
      return oldSystemParameterList;
  }

  public void setParameterName(String parameterName) {
      this.parameterName = parameterName;
  }

  public String getParameterName() {
      return parameterName;
  }

  @Override
  public String toString() {
      // Fields print in declaration order, each in quotes, so parameterName appears last.
      return "GetDetailSystemParameterForOldValueOutput{"
            + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", oldSystemParameterList='" + oldSystemParameterList + '\'' + ", parameterName='" + parameterName + '\'' + '}';
  }
}
