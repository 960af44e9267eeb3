/*
 * Holds the download listing result: isSuccess and message strings and the rows in a raw List.
 * Unlike most outputs here, it has no structure field.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadBranchListingOutput {
   private String isSuccess;
   private String message;
   /**
    * The element type is not declared. The getter returns the very List that was set, so a change
    * made through any holder is seen by all of them.
    */
   private List branchDownload;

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

   public void setBranchDownload(List branchDownload) {
      this.branchDownload = branchDownload;
   }

   public List getBranchDownload() {
      return this.branchDownload;
   }

   public String toString() {
      return "DownloadBranchListingOutput{isSuccess='" + isSuccess + "', message='" + message + "', branchDownload='" + branchDownload + "'}";
   }


}
