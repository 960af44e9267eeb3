package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

 @VO
public class BankForexLimitSearchInput {

  @Mandatory("BASE")  
  private String structure;

  @Mandatory("BASE")  
  private String channelCode;

  /**
   * Not marked mandatory, so code that reads it must allow for null.
   */
  private List inputCurrencyDropList;

  @Mandatory("BASE")  
  private Map channelTenantMap;

  @Mandatory("BASE")  
  private List tenantIdList;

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
      * @param channelCode The value.
      */
     public void setChannelCode(String channelCode)
     {
         this.channelCode=channelCode;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public String getChannelCode()
     {
         return channelCode;
     }
    /**  
      * Set the item value.
      * @param inputCurrencyDropList The value.
      */
     public void setInputCurrencyDropList( List inputCurrencyDropList)
     {
         this.inputCurrencyDropList=inputCurrencyDropList;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public List getInputCurrencyDropList()
     {
         return inputCurrencyDropList;
     }
    /**  
      * Set the item value.
      * @param channelTenantMap The value.
      */
     public void setChannelTenantMap( Map channelTenantMap)
     {
         this.channelTenantMap=channelTenantMap;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public Map getChannelTenantMap()
     {
         return channelTenantMap;
     }
    /**  
      * Set the item value.
      * @param tenantIdList The value.
      */
     public void setTenantIdList( List tenantIdList)
     {
         // Stores the caller's list itself, not a copy. Later changes the caller makes to that
         // list are visible through this object.
         this.tenantIdList=tenantIdList;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public List getTenantIdList()
     {
         return tenantIdList;
     }

     public String toString()
     {
         // A null field prints as the text null. Collections print their whole contents through
         // their own toString, so channelTenantMap and tenantIdList can make this string long.
         StringBuffer sb = new StringBuffer();
         sb.append("BankForexLimitSearchInput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "channelCode='").append( channelCode ).append( "'" );
         sb.append(", ").append( "inputCurrencyDropList='").append( inputCurrencyDropList ).append( "'" );
         sb.append(", ").append( "channelTenantMap='").append( channelTenantMap ).append( "'" );
         sb.append(", ").append( "tenantIdList='").append( tenantIdList ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
