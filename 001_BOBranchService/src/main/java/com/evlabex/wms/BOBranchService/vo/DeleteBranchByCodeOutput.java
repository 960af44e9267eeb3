/*
 * Holds the delete result, with no branch data: only structure, isSuccess and message strings,
 * each null until set.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteBranchByCodeOutput {
   private String structure;
   /**
    * The outcome is text, not a boolean, so a caller checks it by string comparison.
    */
   private String isSuccess;
   private String message;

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

   /**
    * A null field prints as 'null' inside the quotes.
    */
   public String toString() {
      return "DeleteBranchByCodeOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
   }


}
