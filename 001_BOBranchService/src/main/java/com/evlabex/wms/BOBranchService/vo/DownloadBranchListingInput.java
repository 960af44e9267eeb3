/*
 * Carries the filters for the branch download listing. It holds a structure string marked
 * @Mandatory("BASE"), an extra raw Map, single-value branch filters, and two raw tenant Lists.
 * Each setter stores the reference it receives, so Lists and Maps stay shared with the caller.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DownloadBranchListingInput {
   @Mandatory("BASE")
   private String structure;
   /**
    * This raw Map has no declared key or value types, so nothing checks its entries at compile
    * time.
    */
   private Map additionalMap;
   private String branchCode;
   private String branchName;
   /**
    * Because the status is a boxed Boolean, it has three states: true, false, or null when unset.
    * Null can be told apart from false, and unboxing a null here would throw NullPointerException.
    */
   private Boolean branchStatus;
   private String branchType;
   private String branchPackage;
   private String branchParent;
   /**
    * tenantList and tenantCodeList are two separate raw Lists. No element type is declared for
    * either, and nothing here keeps their sizes or orders in step.
    */
   private List tenantList;
   private List tenantCodeList;

   public void setStructure(String structure) {
      this.structure = structure;
   }

   public String getStructure() {
      return this.structure;
   }

   public void setAdditionalMap(Map additionalMap) {
      this.additionalMap = additionalMap;
   }

   public Map getAdditionalMap() {
      return this.additionalMap;
   }

   public void setBranchCode(String branchCode) {
      this.branchCode = branchCode;
   }

   public String getBranchCode() {
      return this.branchCode;
   }

   public void setBranchName(String branchName) {
      this.branchName = branchName;
   }

   public String getBranchName() {
      return this.branchName;
   }

   public void setBranchStatus(Boolean branchStatus) {
      this.branchStatus = branchStatus;
   }

   public Boolean getBranchStatus() {
      return this.branchStatus;
   }

   public void setBranchType(String branchType) {
      this.branchType = branchType;
   }

   public String getBranchType() {
      return this.branchType;
   }

   public void setBranchPackage(String branchPackage) {
      this.branchPackage = branchPackage;
   }

   public String getBranchPackage() {
      return this.branchPackage;
   }

   public void setBranchParent(String branchParent) {
      this.branchParent = branchParent;
   }

   public String getBranchParent() {
      return this.branchParent;
   }

   public void setTenantList(List tenantList) {
      this.tenantList = tenantList;
   }

   public List getTenantList() {
      return this.tenantList;
   }

   public void setTenantCodeList(List tenantCodeList) {
      this.tenantCodeList = tenantCodeList;
   }

   public List getTenantCodeList() {
      return this.tenantCodeList;
   }

   /**
    * The Lists and the Map print through their own toString, so the string grows with the tenant
    * lists. branchStatus prints as true, false or null.
    */
   public String toString() {
      return "DownloadBranchListingInput{structure='" + structure + "', additionalMap='" + additionalMap + "', branchCode='" + branchCode + "', branchName='" + branchName + "', branchStatus='" + branchStatus + "', branchType='" + branchType + "', branchPackage='" + branchPackage + "', branchParent='" + branchParent + "', tenantList='" + tenantList + "', tenantCodeList='" + tenantCodeList + "'}";
   }


}
