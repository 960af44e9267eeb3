/*
 * Holds the mandatory structure string and six optional search values: tenant, user group, alias
 * name, account number, a raw additional map and a corp id. The fields and accessors mirror
 * ConstructSearchReportInput field for field, with the same names, types and Mandatory annotation;
 * only the class name and the toString prefix differ.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructSearchReportCUInput {

  @Mandatory("BASE")
  private String structure;
  private String tenant;
  private String userGroup;
  private String aliasName;
  /**
   * accountNo is a String, so leading zeros or separators in the value are kept exactly as given.
   */
  private String accountNo;
  /**
   * additionalMap is a raw Map held by reference, so its keys and values are unchecked, and a null
   * map is stored as null.
   */
  private Map additionalMap;
  private String corpId;

  public void setStructure(String structure){
    this.structure = structure;
  }
  public String getStructure(){
    return structure;
  }
  public void setTenant(String tenant){
    this.tenant = tenant;
  }
  public String getTenant(){
    return tenant;
  }
  public void setUserGroup(String userGroup){
    this.userGroup = userGroup;
  }
  public String getUserGroup(){
    return userGroup;
  }
  public void setAliasName(String aliasName){
    this.aliasName = aliasName;
  }
  public String getAliasName(){
    return aliasName;
  }
  public void setAccountNo(String accountNo){
    this.accountNo = accountNo;
  }
  public String getAccountNo(){
    return accountNo;
  }
  public void setAdditionalMap(Map additionalMap){
    this.additionalMap = additionalMap;
  }
  public Map getAdditionalMap(){
    return additionalMap;
  }
  public void setCorpId(String corpId){
    this.corpId = corpId;
  }
  public String getCorpId(){
    return corpId;
  }

  public String toString() {
    return "ConstructSearchReportCUInput{" +
        "structure='" + this.structure + "', " +
        "tenant='" + this.tenant + "', " +
        "userGroup='" + this.userGroup + "', " +
        "aliasName='" + this.aliasName + "', " +
        "accountNo='" + this.accountNo + "', " +
        "additionalMap='" + this.additionalMap + "', " +
        "corpId='" + this.corpId + "'" +
    "}";
  }
}
