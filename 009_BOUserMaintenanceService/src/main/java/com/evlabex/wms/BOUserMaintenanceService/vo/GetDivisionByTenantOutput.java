package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Output for the tenant division query. No field is marked mandatory or given a default, so each
 * getter returns null until set.
 */
@VO
public class GetDivisionByTenantOutput
{

   private java.lang.String structure;
   /**
    * Raw List with unchecked elements. The setter stores the reference as given, so whoever still
    * holds the list can change what getListDivision returns.
    */
   private java.util.List   listDivision;
   /**
    * isSuccess is text, not a boolean, and may be null.
    */
   private java.lang.String isSuccess;
   private java.lang.String message;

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
    * Call this method to set the value of field listDivision.
    */
   public void setListDivision( java.util.List listDivision )
   {
      this.listDivision = listDivision;
   }

   /**
    * Call this method to get the value of field listDivision.
    */
   public java.util.List getListDivision()
   {
      return this.listDivision;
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
    * This method is used to return field values as string. This method must not
    * be used to fetch field values for processing purpose
    */
   @Override
   public java.lang.String toString()
   {
      // Fields print in declaration order, with listDivision before isSuccess. A null field prints
      // as 'null' in quotes.
      StringBuilder sb = new StringBuilder();
      sb.append( "GetDivisionByTenantOutput{" ).append( "structure" ).
              append( "='" )
              .append( structure ).append( '\'' ).append( ", listDivision" ).
              append( "='" )
              .append( listDivision ).append( '\'' ).append( ", isSuccess" ).
              append( "='" )
              .append( isSuccess ).append( '\'' ).append( ", message" ).
              append( "='" )
              .append( message ).append( '\'' ).append( '}' );
      return sb.toString();
   }
}
