package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Output of the user id lookup. No field is marked mandatory and none has a default, so each
 * getter returns null until its setter has run.
 */
@VO
public class GetDetailsByUserIdOutput
{

   private java.lang.String structure;
   /**
    * isSuccess is a String, not a boolean. Callers compare its text and must allow for null.
    */
   private java.lang.String isSuccess;
   private java.lang.String message;
   /**
    * Raw Map, so key and value types are unchecked. The setter keeps the reference it is given
    * rather than a copy.
    */
   private java.util.Map    searchDetailsResult;

   /**
    * Call this method to set the value of field structure.
    */
   public void setStructure( java.lang.String structure )
   {
      this.structure = structure;
   }

   /**
    * Call this method to get the value of field structure.
    */
   public java.lang.String getStructure()
   {
      return this.structure;
   }

   /**
    * Call this method to set the value of field isSuccess.
    */
   public void setIsSuccess( java.lang.String isSuccess )
   {
      this.isSuccess = isSuccess;
   }

   /**
    * Call this method to get the value of field isSuccess.
    */
   public java.lang.String getIsSuccess()
   {
      return this.isSuccess;
   }

   /**
    * Call this method to set the value of field message.
    */
   public void setMessage( java.lang.String message )
   {
      this.message = message;
   }

   /**
    * Call this method to get the value of field message.
    */
   public java.lang.String getMessage()
   {
      return this.message;
   }

   /**
    * Call this method to set the value of field searchDetailsResult.
    */
   public void setSearchDetailsResult( java.util.Map searchDetailsResult )
   {
      this.searchDetailsResult = searchDetailsResult;
   }

   /**
    * Call this method to get the value of field searchDetailsResult.
    */
   public java.util.Map getSearchDetailsResult()
   {
      return this.searchDetailsResult;
   }

   /**
    * This method is used to return field values as string. This method must not
    * be used to fetch field values for processing purpose
    */
   @Override
   public java.lang.String toString()
   {
      // A null field prints as 'null' in quotes.
      StringBuilder sb = new StringBuilder();
      sb.append( "GetDetailsByUserIdOutput{" ).append( "structure" ).
              append( "='" ).append( structure ).append( '\'' ).append(
              ", isSuccess" )
              .append( "='" ).append( isSuccess ).append( '\'' ).append(
              ", message" )
              .append( "='" ).append( message ).append( '\'' ).append(
              ", searchDetailsResult" )
              .append( "='" ).append( searchDetailsResult ).append( '\'' ).
              append( '}' );
      return sb.toString();
   }
}
