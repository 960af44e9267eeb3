/*
 * Returns the outcome of createSysParamMapByTenant: a raw map named sysParamReturnMap alongside
 * the structure string and the success and message strings.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateSysParamMapByTenantOutput {
  private String structure;
  /**
   * Stored by reference, so a caller that changes the map it gets back also changes the map this
   * object holds.
   */
  private Map sysParamReturnMap;
  private String isSuccess;
  private String message;

  public void setStructure(String structure) {
      this.structure = structure;
  }

  public String getStructure() {
      return structure;
  }

  public void setSysParamReturnMap(Map sysParamReturnMap) {
      this.sysParamReturnMap = sysParamReturnMap;
  }

  public Map getSysParamReturnMap() {
      return sysParamReturnMap;
  }

  //Operation Success
  public void setIsSuccess(String isSuccess) {
      // The flag is text, not a boolean, so it reads back null when no setter has run.
      this.isSuccess = isSuccess;
  }

  //Operation Success
  public String getIsSuccess() {
      return isSuccess;
  }

  //Operation message
  public void setMessage(String message) {
      this.message = message;
  }

  //Operation message
  public String getMessage() {
      return message;
  }

  @Override
  public String toString() {
      return "CreateSysParamMapByTenantOutput{"
            + "structure='" + structure + '\'' + ", sysParamReturnMap='" + sysParamReturnMap + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
  }
}
