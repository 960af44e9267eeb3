/*
 * Carries input for merging data with icons for a report. It holds a structure string, four icon
 * strings for the enabled and disabled states of a switch and a checkbox, and a list named
 * fileFormatterMap. All are set and read through accessors without checks.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class MergeCCIDataWithIconForReportResultInput
{ 
  @Mandatory("BASE")

  private String structure;

  /**
   * The four icon fields are independent strings. Nothing here requires them to be set together,
   * so any of them may stay null.
   */
  private String iconSwitchEnable;

  private String iconSwitchDisable;

  private String iconCheckBoxEnable;

  private String iconCheckBoxDisable;

  /**
   * Declared as a raw List, so its element type is not checked and null is accepted.
   */
  private java.util.List fileFormatterMap;

  public MergeCCIDataWithIconForReportResultInput() {
  }

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setIconSwitchEnable(String iconSwitchEnable) {
    this.iconSwitchEnable = iconSwitchEnable;
  }

  public String getIconSwitchEnable() {
    return this.iconSwitchEnable;
  }

  public void setIconSwitchDisable(String iconSwitchDisable) {
    this.iconSwitchDisable = iconSwitchDisable;
  }

  public String getIconSwitchDisable() {
    return this.iconSwitchDisable;
  }

  public void setIconCheckBoxEnable(String iconCheckBoxEnable) {
    this.iconCheckBoxEnable = iconCheckBoxEnable;
  }

  public String getIconCheckBoxEnable() {
    return this.iconCheckBoxEnable;
  }

  public void setIconCheckBoxDisable(String iconCheckBoxDisable) {
    this.iconCheckBoxDisable = iconCheckBoxDisable;
  }

  public String getIconCheckBoxDisable() {
    return this.iconCheckBoxDisable;
  }

  public void setFileFormatterMap(java.util.List fileFormatterMap) {
    this.fileFormatterMap = fileFormatterMap;
  }

  public java.util.List getFileFormatterMap() {
    return this.fileFormatterMap;
  }

  /**
   * Prints every field wrapped in single quotes, with the list rendered through its own toString.
   */
  public String toString() {
    return "MergeCCIDataWithIconForReportResultInput{structure='" + this.structure + "', iconSwitchEnable='" + this.iconSwitchEnable + "', iconSwitchDisable='" + this.iconSwitchDisable + "', iconCheckBoxEnable='" + this.iconCheckBoxEnable + "', iconCheckBoxDisable='" + this.iconCheckBoxDisable + "', fileFormatterMap='" + this.fileFormatterMap + "'}";
  }

}
