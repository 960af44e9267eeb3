package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

 /**
  * Result of bankForexLimitSearch. No field is marked mandatory, so any of them may still be null
  * when the object is read.
  */
 @VO
public class BankForexLimitSearchOutput {

  private String structure;

  /**
   * Held as a String, not a boolean. An unset value is null rather than false, so callers must
   * handle that case themselves.
   */
  private String isSuccess;

  private String message;

  private List bankForexLimitListByTenant;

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
    /**  
      * Set the item value.
      * @param bankForexLimitListByTenant The value.
      */
     public void setBankForexLimitListByTenant( List bankForexLimitListByTenant)
     {
         // Keeps the given list reference without copying it.
         this.bankForexLimitListByTenant=bankForexLimitListByTenant;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public List getBankForexLimitListByTenant()
     {
         return bankForexLimitListByTenant;
     }

     public String toString()
     {
         StringBuffer sb = new StringBuffer();
         sb.append("BankForexLimitSearchOutput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "isSuccess='").append( isSuccess ).append( "'" );
         sb.append(", ").append( "message='").append( message ).append( "'" );
         sb.append(", ").append( "bankForexLimitListByTenant='").append( bankForexLimitListByTenant ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
