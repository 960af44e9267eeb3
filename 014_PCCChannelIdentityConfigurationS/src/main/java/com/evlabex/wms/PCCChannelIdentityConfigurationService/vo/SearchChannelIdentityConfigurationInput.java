/*
 * Carries search criteria for channel identity configurations: a structure string, a tenant list,
 * a channel drop-list string, paging values and a criteria list. All are stored as given through
 * accessors, with no defaults or range checks.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SearchChannelIdentityConfigurationInput
{ 
  @Mandatory("BASE")

  private String structure;

  private java.util.List channelTenantList;

  /**
   * Held as one String; any splitting of its content happens outside this class.
   */
  private String channelDropList;

  /**
   * The paging values are boxed Integers, so either may be null when unset. No bounds, such as a
   * positive page size or a starting page number, are enforced here.
   */
  private Integer pageSize;

  private Integer currentPage;

  private java.util.List channelCriteriaList;

  public SearchChannelIdentityConfigurationInput() {
  }

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return this.structure;
  }

  public void setChannelTenantList(java.util.List channelTenantList) {
    this.channelTenantList = channelTenantList;
  }

  public java.util.List getChannelTenantList() {
    return this.channelTenantList;
  }

  public void setChannelDropList(String channelDropList) {
    this.channelDropList = channelDropList;
  }

  public String getChannelDropList() {
    return this.channelDropList;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public Integer getPageSize() {
    return this.pageSize;
  }

  public void setCurrentPage(Integer currentPage) {
    this.currentPage = currentPage;
  }

  public Integer getCurrentPage() {
    return this.currentPage;
  }

  public void setChannelCriteriaList(java.util.List channelCriteriaList) {
    this.channelCriteriaList = channelCriteriaList;
  }

  public java.util.List getChannelCriteriaList() {
    return this.channelCriteriaList;
  }

  /**
   * Integer fields also print inside quotes, for example a pageSize of 20 appears as
   * pageSize='20', and an unset one appears as 'null'.
   */
  public String toString() {
    return "SearchChannelIdentityConfigurationInput{structure='" + this.structure + "', channelTenantList='" + this.channelTenantList + "', channelDropList='" + this.channelDropList + "', pageSize='" + this.pageSize + "', currentPage='" + this.currentPage + "', channelCriteriaList='" + this.channelCriteriaList + "'}";
  }

}
