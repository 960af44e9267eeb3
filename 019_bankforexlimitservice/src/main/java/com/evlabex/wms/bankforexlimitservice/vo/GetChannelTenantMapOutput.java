package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

 /**
  * Result of getChannelTenantMap. No field is marked mandatory, so each may be null.
  */
 @VO
public class GetChannelTenantMapOutput {

  private String structure;

  /**
   * A String flag, so an unset value is null rather than false.
   */
  private String isSuccess;

  private String message;

  /**
   * A raw List that stays null until its setter is called. Readers must check for null before
   * iterating it.
   */
  private List returnChannelTenantIdList;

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
      * @param returnChannelTenantIdList The value.
      */
     public void setReturnChannelTenantIdList( List returnChannelTenantIdList)
     {
         // Keeps the caller's list reference without copying it.
         this.returnChannelTenantIdList=returnChannelTenantIdList;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public List getReturnChannelTenantIdList()
     {
         return returnChannelTenantIdList;
     }

     public String toString()
     {
         StringBuffer sb = new StringBuffer();
         sb.append("GetChannelTenantMapOutput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "isSuccess='").append( isSuccess ).append( "'" );
         sb.append(", ").append( "message='").append( message ).append( "'" );
         sb.append(", ").append( "returnChannelTenantIdList='").append( returnChannelTenantIdList ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
