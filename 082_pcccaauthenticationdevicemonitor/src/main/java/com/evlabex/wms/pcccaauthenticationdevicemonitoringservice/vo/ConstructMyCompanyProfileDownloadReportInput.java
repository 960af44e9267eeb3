/*
 * Request value object of filters for a report query. Only structure is marked mandatory under
 * BASE. Company name, user and customer ids, token type, device status, date format and a tenant
 * code list are all optional.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructMyCompanyProfileDownloadReportInput
{
  @Mandatory("BASE")
  private String structure;
  private String corpName;
  /**
   * Kept as a plain pattern string; this class neither parses nor validates it.
   */
  private String dateFormat;
  private String userId;
  private String customerId;
  /**
   * A raw List, so the compiler fixes no element type for the tenant codes. An empty list and null
   * can both be stored, and they stay distinct.
   */
  private List tenantCodeList;
  private String authDevStatus;
  private String tokenType;

  public void setStructure(String value) {
    this.structure = value;
  }
  public String getStructure() {
    return structure;
  }
  public void setCorpName(String value) {
    this.corpName = value;
  }
  public String getCorpName() {
    return corpName;
  }
  public void setDateFormat(String value) {
    this.dateFormat = value;
  }
  public String getDateFormat() {
    return dateFormat;
  }
  public void setUserId(String value) {
    this.userId = value;
  }
  public String getUserId() {
    return userId;
  }
  public void setCustomerId(String value) {
    this.customerId = value;
  }
  public String getCustomerId() {
    return customerId;
  }
  public void setTenantCodeList(List value) {
    this.tenantCodeList = value;
  }
  public List getTenantCodeList() {
    return tenantCodeList;
  }
  public void setAuthDevStatus(String value) {
    this.authDevStatus = value;
  }
  public String getAuthDevStatus() {
    return authDevStatus;
  }
  public void setTokenType(String value) {
    this.tokenType = value;
  }
  public String getTokenType() {
    return tokenType;
  }
  public String toString() {
    // The list prints through its own toString. For example, a standard List holding A and B
    // appears as tenantCodeList='[A, B]'.
    return "ConstructMyCompanyProfileDownloadReportInput{structure='" + structure + "', corpName='" + corpName + "', dateFormat='" + dateFormat + "', userId='" + userId + "', customerId='" + customerId + "', tenantCodeList='" + tenantCodeList + "', authDevStatus='" + authDevStatus + "', tokenType='" + tokenType + "'}";
  }
}
