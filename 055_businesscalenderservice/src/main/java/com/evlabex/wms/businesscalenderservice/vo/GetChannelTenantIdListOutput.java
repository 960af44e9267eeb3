/*
 * Holds a reply of three Strings (structure tag, success flag kept as text and message) plus a raw
 * list, channelTenantIdList.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIdListOutput {
  private String structure;
  private String isSuccess;
  private String message;
  /**
   * Same name and raw List type as the field that GetListCurrencybyChannelTenantListInput and
   * GetListServicebyChannelTenantListInput take. It is returned by reference and is null until
   * set.
   */
  private List channelTenantIdList;


  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setIsSuccess(String isSuccess) {
    this.isSuccess = isSuccess;
  }

  public String getIsSuccess() {
    return this.isSuccess;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return this.message;
  }
  
  public void setChannelTenantIdList(List channelTenantIdList) {
    this.channelTenantIdList = channelTenantIdList;
  }

  public List getChannelTenantIdList() {
    return this.channelTenantIdList;
  }
  @Override
  public String toString() {
    return "GetChannelTenantIdListOutput{" + 
    		"structure='"+ structure + '\'' +
    		", isSuccess='"+ isSuccess + '\'' +
    		", message='"+ message + '\'' +
    		", channelTenantIdList='"+ channelTenantIdList + '\'' +
    		'}';
  }

}
