/*
 * Holds a structure tag, a raw list named channelTenantList, and two single code Strings,
 * channelCodeInput and tenantCodeInput. Nothing here ties the list to the two single codes.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdListInput {
  @Mandatory(value = "BASE")
  private String structure;
  /**
   * Raw List with no element type, so entries of any kind are accepted. The setter keeps the
   * caller's list, not a copy.
   */
  private List channelTenantList;
  /**
   * A single code String, stored apart from the list. It may be null or empty, and this class
   * checks neither.
   */
  private String channelCodeInput;
  private String tenantCodeInput;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setChannelTenantList(List channelTenantList) {
    this.channelTenantList = channelTenantList;
  }

  public List getChannelTenantList() {
    return this.channelTenantList;
  }

  public void setChannelCodeInput(String channelCodeInput) {
    this.channelCodeInput = channelCodeInput;
  }

  public String getChannelCodeInput() {
    return this.channelCodeInput;
  }

  public void setTenantCodeInput(String tenantCodeInput) {
    this.tenantCodeInput = tenantCodeInput;
  }

  public String getTenantCodeInput() {
    return this.tenantCodeInput;
  }
  

  @Override
  public String toString() {
    // Prints the list through its own toString inside quotes. A list of two entries x and y
    // appears as channelTenantList='[x, y]'.
    return "GetChannelTenantIdListInput{" + 
    		"structure='"+ structure + '\'' +
    		", channelTenantList='"+ channelTenantList + '\'' +
    		", channelCodeInput='"+ channelCodeInput + '\'' +
    		", tenantCodeInput='"+ tenantCodeInput + '\'' +
    		'}';
  }
}
