/*
 * Request object for getDataDownloadTable, holding the filters for one download. structure,
 * channelTenantMap, channelTenantList and channelTenantIdList are flagged Mandatory("BASE"), while
 * the user, branch, division, status, channel, tenant and login fields carry no annotation and may
 * be left null. Collections are raw Map and List, so their contents are not typed, and every
 * setter stores the given reference rather than a copy.
 */
package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDataDownloadTableInput {

  @Mandatory("BASE")
  private String structure;
  /**
   * Raw Map with no fixed keys, and unlike channelTenantMap it is not flagged Mandatory.
   */
  private Map additionalMap;
  /**
   * Optional single-value filter, stored as given with no trimming or length check.
   */
  private String userId;
  private String userName;
  private String branchCd;
  private String divisionCd;
  /**
   * Free text with no set of allowed values fixed by this class.
   */
  private String status;
  @Mandatory("BASE")
  private Map    channelTenantMap;
  @Mandatory("BASE")
  private List   channelTenantList;
  @Mandatory("BASE")
  private List   channelTenantIdList;
  /**
   * A single code string, while tenantCodeList holds many codes, so one channel can be paired with
   * several tenants.
   */
  private String channelCode;
  /**
   * Raw List, optional and unannotated, so it may be null as well as empty.
   */
  private List   tenantCodeList;
  /**
   * Held as a String, so nothing here limits it to a yes/no value.
   */
  private String login;

  public void setStructure(String structure) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setAdditionalMap(Map additionalMap) {
    this.additionalMap = additionalMap;
  }

  public Map getAdditionalMap() {
    return additionalMap;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getUserName() {
    return userName;
  }

  public void setBranchCd(String branchCd) {
    this.branchCd = branchCd;
  }

  public String getBranchCd() {
    return branchCd;
  }

  public void setDivisionCd(String divisionCd) {
    this.divisionCd = divisionCd;
  }

  public String getDivisionCd() {
    return divisionCd;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }

  public void setChannelTenantMap(Map channelTenantMap) {
    this.channelTenantMap = channelTenantMap;
  }

  public Map getChannelTenantMap() {
    return channelTenantMap;
  }

  public void setChannelTenantList(List channelTenantList) {
    this.channelTenantList = channelTenantList;
  }

  public List getChannelTenantList() {
    return channelTenantList;
  }

  public void setChannelTenantIdList(List channelTenantIdList) {
    this.channelTenantIdList = channelTenantIdList;
  }

  public List getChannelTenantIdList() {
    return channelTenantIdList;
  }

  public void setChannelCode(String channelCode) {
    this.channelCode = channelCode;
  }

  public String getChannelCode() {
    return channelCode;
  }

  public void setTenantCodeList(List tenantCodeList) {
    this.tenantCodeList = tenantCodeList;
  }

  public List getTenantCodeList() {
    return tenantCodeList;
  }

  public void setLogin(String login) {
    this.login = login;
  }

  public String getLogin() {
    return login;
  }

  @Override
  public String toString() {
    // Lists and maps print via their own toString inside quotes, e.g. tenantCodeList='[A, B]', and
    // unset fields show as 'null'.
    return "GetDataDownloadTableInput{" + "structure='" + structure + '\'' + ", additionalMap='"
        + additionalMap + '\'' + ", userId='" + userId + '\'' + ", userName='" + userName + '\''
        + ", branchCd='" + branchCd + '\'' + ", divisionCd='" + divisionCd + '\'' + ", status='"
        + status + '\'' + ", channelTenantMap='" + channelTenantMap + '\'' + ", channelTenantList='"
        + channelTenantList + '\'' + ", channelTenantIdList='" + channelTenantIdList + '\''
        + ", channelCode='" + channelCode + '\'' + ", tenantCodeList='" + tenantCodeList + '\''
        + ", login='" + login + '\'' + '}';
  }
}
