/*
 * Returns the result of getChannelTenanListByChannel: structure, isSuccess and message strings and
 * a raw list named channelTenantListReturn, which is separate from the input's channelTenantList.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenanListByChannelOutput {
  private String structure;
  private String isSuccess;
  private String message;
  /**
   * This is a distinct field from the input list, so the caller reads the result here. The setter
   * keeps the given reference, and the field stays null until it is set.
   */
  private List channelTenantListReturn;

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

  public void setChannelTenantListReturn(List channelTenantListReturn) {
      this.channelTenantListReturn = channelTenantListReturn;
  }

  public List getChannelTenantListReturn() {
      return channelTenantListReturn;
  }

  @Override
  public String toString() {
      return "GetChannelTenanListByChannelOutput{"
            + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", channelTenantListReturn='" + channelTenantListReturn + '\'' + '}';
  }
}
