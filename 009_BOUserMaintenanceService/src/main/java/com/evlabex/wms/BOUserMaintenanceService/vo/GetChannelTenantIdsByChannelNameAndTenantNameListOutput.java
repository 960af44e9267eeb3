/*
 * Result of getChannelTenantIdsByChannelNameAndTenantNameList, carrying both lists back under the
 * input's names together with structure, isSuccess and message. No field is flagged Mandatory, and
 * the lists are raw, so nothing here checks what they hold.
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdsByChannelNameAndTenantNameListOutput {
  
  private String structure;
  /**
   * Stores the given reference, so the same list may be shared with the input object if a caller
   * passes it straight across.
   */
  private List channelTenandIdList;
  private List channelTenantList;
  /**
   * Plain text status with no fixed set of values in this class.
   */
  private String isSuccess;
  private String message;

  public void setStructure(String structure){
    this.structure = structure;
  }

  public String getStructure(){
    return structure;
  }

  public void setChannelTenandIdList(List channelTenandIdList){
    this.channelTenandIdList = channelTenandIdList;
  }

  public List getChannelTenandIdList(){
    return channelTenandIdList;
  }

  public void setChannelTenantList(List channelTenantList){
    this.channelTenantList = channelTenantList;
  }

  public List getChannelTenantList(){
    return channelTenantList;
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
    // Each field prints in single quotes, with a null showing as 'null', e.g.
    // channelTenandIdList='null'.
    return "GetChannelTenantIdsByChannelNameAndTenantNameListOutput{" +
            "structure='" + structure + '\'' +
            ", channelTenandIdList='" + channelTenandIdList + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
  }
}
