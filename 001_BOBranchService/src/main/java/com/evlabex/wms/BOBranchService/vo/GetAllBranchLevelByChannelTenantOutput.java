/*
 * Holds the branch-level result: structure, isSuccess and message strings, plus the levels in a
 * raw List. Every field is null until its setter runs.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllBranchLevelByChannelTenantOutput {
   private String structure;
   private String isSuccess;
   private String message;
   /**
    * No element type is declared, so a reader casts each entry. The getter returns the stored List
    * itself, so a null means it was never set, as distinct from an empty list.
    */
   private List listBranchLevel;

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

   public void setListBranchLevel(List listBranchLevel) {
      this.listBranchLevel = listBranchLevel;
   }

   public List getListBranchLevel() {
      return this.listBranchLevel;
   }

   public String toString() {
      return "GetAllBranchLevelByChannelTenantOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', listBranchLevel='" + listBranchLevel + "'}";
   }


}
