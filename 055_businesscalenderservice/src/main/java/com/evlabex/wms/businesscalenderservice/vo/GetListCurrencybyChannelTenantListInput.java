/*
 * Holds a structure tag and a raw list, channelTenantIdList, which has the same name and type as
 * the field of GetChannelTenantIdListOutput.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListCurrencybyChannelTenantListInput {
  @Mandatory(value = "BASE")
  private String structure;
  /**
   * Raw List with no element type. The setter keeps the caller's reference, and a null or empty
   * list is accepted as is.
   */
  private List channelTenantIdList;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setChannelTenantIdList(List channelTenantIdList) {
    this.channelTenantIdList = channelTenantIdList;
  }

  public List getChannelTenantIdList() {
    return this.channelTenantIdList;
  }

  @Override
  public String toString() {
    return "GetListCurrencybyChannelTenantListInput{" +
    		"structure='"+ structure + '\'' +
    		", channelTenantIdList='"+ channelTenantIdList + '\'' +
    		'}';
  }
}
