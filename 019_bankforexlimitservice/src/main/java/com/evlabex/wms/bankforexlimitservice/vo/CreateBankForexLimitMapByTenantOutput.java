package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

 /**
  * Result of createBankForexLimitMapByTenant. No field is marked mandatory, so each may be null.
  */
 @VO
public class CreateBankForexLimitMapByTenantOutput {

  private String structure;

  /**
   * A raw Map that stays null until its setter is called. Readers must check for null before
   * iterating it.
   */
  private Map bnkForexReturnMap;

  /**
   * A String flag, so an unset value is null rather than false.
   */
  private String isSuccess;

  private String message;

    /**  
      * Set the item value.
      * @param structure The value.
      */
     public void setStructure(String structure)
     {
         this.structure=structure;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public String getStructure()
     {
         return structure;
     }
    /**  
      * Set the item value.
      * @param bnkForexReturnMap The value.
      */
     public void setBnkForexReturnMap( Map bnkForexReturnMap)
     {
         // Keeps the caller's map reference without copying it.
         this.bnkForexReturnMap=bnkForexReturnMap;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public Map getBnkForexReturnMap()
     {
         return bnkForexReturnMap;
     }
    /**  
      * Set the item value.
      * @param isSuccess The value.
      */
     public void setIsSuccess(String isSuccess)
     {
         this.isSuccess=isSuccess;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public String getIsSuccess()
     {
         return isSuccess;
     }
    /**  
      * Set the item value.
      * @param message The value.
      */
     public void setMessage(String message)
     {
         this.message=message;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public String getMessage()
     {
         return message;
     }

     public String toString()
     {
         StringBuffer sb = new StringBuffer();
         sb.append("CreateBankForexLimitMapByTenantOutput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "bnkForexReturnMap='").append( bnkForexReturnMap ).append( "'" );
         sb.append(", ").append( "isSuccess='").append( isSuccess ).append( "'" );
         sb.append(", ").append( "message='").append( message ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
