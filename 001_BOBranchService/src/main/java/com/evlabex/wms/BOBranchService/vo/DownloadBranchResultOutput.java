/*
 * Reply holder for a branch download: a structure string, an isSuccess flag with its message, and
 * a raw List under fileFormatterMap. Setters and getters store and return the references as given,
 * with no checks, and toString prints all four fields, including the whole list.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadBranchResultOutput {
   private String structure;
   private String isSuccess;
   private String message;
   /**
    * Raw List, so its element type is not checked when it is set.
    */
   private List fileFormatterMap;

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

   public void setFileFormatterMap(List fileFormatterMap) {
      this.fileFormatterMap = fileFormatterMap;
   }

   public List getFileFormatterMap() {
      return this.fileFormatterMap;
   }

   public String toString() {
      return "DownloadBranchResultOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "', fileFormatterMap='" + fileFormatterMap + "'}";
   }

}
