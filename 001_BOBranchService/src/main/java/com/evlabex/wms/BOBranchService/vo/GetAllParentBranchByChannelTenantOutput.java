/*
 * Holds the parent-branch result: structure, isSuccess and message strings, plus the parent
 * branches in a raw List. Each setter overwrites its field, and each getter returns exactly what
 * was last set.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllParentBranchByChannelTenantOutput {
   private String structure;
   private String isSuccess;
   private String message;
   /**
    * The element type is not declared, so a caller casts each entry. A null here means the field
    * was never set, which differs from an empty list.
    */
   private List listParentBranch;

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

   public void setListParentBranch(List listParentBranch) {
      this.listParentBranch = listParentBranch;
   }

   public List getListParentBranch() {
      return this.listParentBranch;
   }

   public String toString() {
      return "GetAllParentBranchByChannelTenantOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', listParentBranch='" + listParentBranch + "'}";
   }


}
