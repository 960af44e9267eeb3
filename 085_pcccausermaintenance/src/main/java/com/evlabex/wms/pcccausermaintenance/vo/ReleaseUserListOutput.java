/*
 * Plain result bean with structure, isSuccess and message as Strings; success is a String rather
 * than a boolean, so readers compare text instead of testing a flag.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ReleaseUserListOutput {
	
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
    * Builds the text by concatenation, wrapping each value in single quotes even when it is null.
    */
   public String toString(){
      return "ReleaseUserListOutput{"+
         "structure='"+structure+'\''+
         ", isSuccess='"+isSuccess+'\''+
         ", message='"+message+'\''+
         '}';
   }
}
