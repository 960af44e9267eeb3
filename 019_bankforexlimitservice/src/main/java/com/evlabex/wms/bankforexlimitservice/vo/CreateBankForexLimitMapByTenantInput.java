package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

 @VO
public class CreateBankForexLimitMapByTenantInput {

  @Mandatory("BASE")  
  private String structure;

  /**
   * A raw Map with no declared key or value types, so the compiler checks nothing about its
   * contents.
   */
  @Mandatory("BASE")  
  private Map channelTenantMap;

  @Mandatory("BASE")  
  private String channelCode;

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
      * channelTenantMap is printed in full, and null fields appear as the text null.
      */
     public String toString()
     {
         StringBuffer sb = new StringBuffer();
         sb.append("CreateBankForexLimitMapByTenantInput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "channelTenantMap='").append( channelTenantMap ).append( "'" );
         sb.append(", ").append( "channelCode='").append( channelCode ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
