/*
 * Returns the Map built by getChannelDetailPendingTask in data, together with structure, isSuccess
 * and message.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetChannelDetailPendingTaskOutput {

  private String structure;
  /**
   * data is a raw Map stored by reference, so its keys and types are unchecked and changes made to
   * it after setting stay visible.
   */
  private Map data;
  private String isSuccess;
  private String message;

  public void setStructure(String vStructure) {
    structure = vStructure;
  }

  public String getStructure() {
    return structure;
  }

  public void setData(Map vData) {
    data = vData;
  }

  public Map getData() {
    return data;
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
    return "GetChannelDetailPendingTaskOutput{" +
            "structure='" + structure + '\''+
            ", data='" + data + '\''+
            ", isSuccess='" + isSuccess + '\''+
            ", message='" + message + '\''+
           "}";
  }

}
