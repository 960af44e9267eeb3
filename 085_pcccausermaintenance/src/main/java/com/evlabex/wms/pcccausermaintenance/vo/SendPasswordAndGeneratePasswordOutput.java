/*
 * Result bean with six String fields: structure, isSuccess and message, plus hashPassword,
 * encryptedPassword and displayValue. Each is null until set and returned exactly as stored; the
 * class derives none of them from another.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SendPasswordAndGeneratePasswordOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	private String hashPassword;
	private String encryptedPassword;
	private String displayValue;
	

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
    * Stores whatever String it is given; nothing here relates it to encryptedPassword, so callers
    * must set both if they need both.
    */
   public void setHashPassword(String hashPassword){
      this.hashPassword = hashPassword;
   }
   public String getHashPassword(){
      return this.hashPassword;
   }
   public void setEncryptedPassword(String encryptedPassword){
      this.encryptedPassword = encryptedPassword;
   }
   public String getEncryptedPassword(){
      return this.encryptedPassword;
   }
   /**
    * Independent of the two password fields; setting it does not change them.
    */
   public void setDisplayValue(String displayValue){
      this.displayValue = displayValue;
   }
   public String getDisplayValue(){
      return this.displayValue;
   }

   /**
    * Joins all six fields in declaration order, each in single quotes.
    */
   public String toString(){
      return "SendPasswordAndGeneratePasswordOutput{"+
         "structure='"+structure+'\''+
         ", isSuccess='"+isSuccess+'\''+
         ", message='"+message+'\''+
         ", hashPassword='"+hashPassword+'\''+
         ", encryptedPassword='"+encryptedPassword+'\''+
         ", displayValue='"+displayValue+'\''+
         '}';
   }

}
