/*
 * Request value object of search filters. Only structure is marked mandatory under BASE. User id
 * and name, customer id, channel code, tenant code list, token type and status strings, date
 * format and a session user id are optional and held independently.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllUserAuthDeviceMonitoringDetailInput
{
  @Mandatory("BASE")
  private String structure;
  private String userId;
  private String userName;
  private String customerId;
  private String channelCode;
  /**
   * The only List-typed filter; the other filters are single strings.
   */
  private List tenantCodeList;
  /**
   * Held as one String each, like authStatusStr below; this class does no splitting or parsing of
   * their contents.
   */
  private String tokenTypesStr;
  private String authStatusStr;
  private String dateFormat;
  /**
   * Stored separately from userId, so setting one never overwrites the other and both can be
   * supplied in the same request.
   */
  private String userIdSession;

  public void setStructure(String value) {
    this.structure = value;
  }
  public String getStructure() {
    return structure;
  }
  public void setUserId(String value) {
    this.userId = value;
  }
  public String getUserId() {
    return userId;
  }
  public void setUserName(String value) {
    this.userName = value;
  }
  public String getUserName() {
    return userName;
  }
  public void setCustomerId(String value) {
    this.customerId = value;
  }
  public String getCustomerId() {
    return customerId;
  }
  public void setChannelCode(String value) {
    this.channelCode = value;
  }
  public String getChannelCode() {
    return channelCode;
  }
  public void setTenantCodeList(List value) {
    this.tenantCodeList = value;
  }
  public List getTenantCodeList() {
    return tenantCodeList;
  }
  public void setTokenTypesStr(String value) {
    this.tokenTypesStr = value;
  }
  public String getTokenTypesStr() {
    return tokenTypesStr;
  }
  public void setAuthStatusStr(String value) {
    this.authStatusStr = value;
  }
  public String getAuthStatusStr() {
    return authStatusStr;
  }
  public void setDateFormat(String value) {
    this.dateFormat = value;
  }
  public String getDateFormat() {
    return dateFormat;
  }
  public void setUserIdSession(String value) {
    this.userIdSession = value;
  }
  public String getUserIdSession() {
    return userIdSession;
  }
  /**
   * Prints all ten fields in declaration order. An unset field shows as 'null', so, for example,
   * only structure S set yields structure='S', userId='null' and so on.
   */
  public String toString() {
    return "GetAllUserAuthDeviceMonitoringDetailInput{structure='" + structure + "', userId='" + userId + "', userName='" + userName + "', customerId='" + customerId + "', channelCode='" + channelCode + "', tenantCodeList='" + tenantCodeList + "', tokenTypesStr='" + tokenTypesStr + "', authStatusStr='" + authStatusStr + "', dateFormat='" + dateFormat + "', userIdSession='" + userIdSession + "'}";
  }
}
