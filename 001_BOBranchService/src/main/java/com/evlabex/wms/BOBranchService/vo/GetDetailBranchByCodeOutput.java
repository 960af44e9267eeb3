/*
 * Reply holder for one branch lookup: structure, an isSuccess flag with its message, a raw Map of
 * branch detail and a raw List for download. The accessors store and return the references as
 * given, with no checks and no copies of their own, and toString prints every field, expanding the
 * map and the list.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDetailBranchByCodeOutput {
   private String structure;
   private String isSuccess;
   private String message;
   /**
    * Raw Map and List, so their key and element types are not checked.
    */
   private Map branchDetail;
   private List branchDownload;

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

   public void setBranchDetail(Map branchDetail) {
      this.branchDetail = branchDetail;
   }

   public Map getBranchDetail() {
      return this.branchDetail;
   }

   public void setBranchDownload(List branchDownload) {
      this.branchDownload = branchDownload;
   }

   public List getBranchDownload() {
      return this.branchDownload;
   }

   public String toString() {
      return "GetDetailBranchByCodeOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', branchDetail='" + branchDetail + "', branchDownload='" + branchDownload + "'}";
   }

}
