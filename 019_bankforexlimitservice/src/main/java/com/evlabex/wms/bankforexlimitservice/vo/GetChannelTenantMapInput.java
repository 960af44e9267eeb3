package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

 @VO
public class GetChannelTenantMapInput {

  @Mandatory("BASE")  
  private String structure;

  private String channelCode;

  /**
   * A raw List with no element type, so the compiler checks nothing about its entries.
   */
  private List channelTenantList;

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
      * @param channelTenantList The value.
      */
     public void setChannelTenantList( List channelTenantList)
     {
         this.channelTenantList=channelTenantList;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public List getChannelTenantList()
     {
         return channelTenantList;
     }

     public String toString()
     {
         // channelTenantList is printed with its full contents.
         StringBuffer sb = new StringBuffer();
         sb.append("GetChannelTenantMapInput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "channelCode='").append( channelCode ).append( "'" );
         sb.append(", ").append( "channelTenantList='").append( channelTenantList ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
