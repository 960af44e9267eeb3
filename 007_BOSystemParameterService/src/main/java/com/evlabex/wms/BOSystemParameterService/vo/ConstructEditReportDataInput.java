/*
 * Collects the inputs to constructEditReportData: a structure string flagged with
 * @Mandatory("BASE"), an icon message, a channel name and a raw list of system parameters.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructEditReportDataInput {
  @Mandatory("BASE")
  private String structure;
  private String iconMessage;
  /**
   * Raw List, so the element type is not checked by the compiler. The setter stores the caller's
   * list itself, so later changes to that list show through getSystemParameterList.
   */
  private List systemParameterList;
  private String channelName;

  public void setStructure(String structure) {
      this.structure = structure;
  }

  public String getStructure() {
      return structure;
  }

  public void setIconMessage(String iconMessage) {
      this.iconMessage = iconMessage;
  }

  public String getIconMessage() {
      return iconMessage;
  }

  public void setSystemParameterList(List systemParameterList) {
      this.systemParameterList = systemParameterList;
  }

  public List getSystemParameterList() {
      return systemParameterList;
  }

  public void setChannelName(String channelName) {
      this.channelName = channelName;
  }

  public String getChannelName() {
      return channelName;
  }

  @Override
  public String toString() {
      // The list is printed through its own toString inside single quotes, so its whole contents
      // appear in the resulting string.
      return "ConstructEditReportDataInput{"
            + "structure='" + structure + '\'' + ", iconMessage='" + iconMessage + '\'' + ", systemParameterList='" + systemParameterList + '\'' + ", channelName='" + channelName + '\'' + '}';
  }
}
