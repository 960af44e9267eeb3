package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

 /**
  * Result of getBankForexLimitDetailPendingTask. It has its own data field and the status pair,
  * and none is marked mandatory.
  */
 @VO
public class GetBankForexLimitDetailPendingTaskOutput {

  private String structure;

  /**
   * A different field from the input's data map. It stays null until its setter is called.
   */
  private Map data;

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
      * @param data The value.
      */
     public void setData( Map data)
     {
         // Stores the given map reference without copying it.
         this.data=data;
     }

    /**
      * Get the item value.
      * @return The value.
      */
     public Map getData()
     {
         return data;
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
         sb.append("GetBankForexLimitDetailPendingTaskOutput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "data='").append( data ).append( "'" );
         sb.append(", ").append( "isSuccess='").append( isSuccess ).append( "'" );
         sb.append(", ").append( "message='").append( message ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
