/*
 * Result bean of three Strings, structure, isSuccess and message, each null until set; there is no
 * constructor and no validation.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ResetUserOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	

   public void setStructure(String structure){
      this.structure = structure;
   }
   public String getStructure(){
      return this.structure;
   }
   public void setIsSuccess(String isSuccess){
      this.isSuccess = isSuccess;
   }
   public String getIsSuccess(){
      return this.isSuccess;
   }
   public void setMessage(String message){
      this.message = message;
   }
   public String getMessage(){
      return this.message;
   }

   /**
    * Concatenates the three fields in declaration order, each quoted, so a null field prints as
    * 'null' and the shape of the text never changes.
    */
   public String toString(){
      return "ResetUserOutput{"+
         "structure='"+structure+'\''+
         ", isSuccess='"+isSuccess+'\''+
         ", message='"+message+'\''+
         '}';
   }

}
