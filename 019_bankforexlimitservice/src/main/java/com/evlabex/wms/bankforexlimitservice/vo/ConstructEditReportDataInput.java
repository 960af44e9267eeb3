package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

 @VO
public class ConstructEditReportDataInput {

  @Mandatory("BASE")  
  private String structure;

  private String iconMessage;

  private String pageType;

  /**
   * Same name and type as the list in BankForexLimitSearchOutput, so a search result can be set
   * here directly.
   */
  private List bankForexLimitListByTenant;

  private String channelCode;

  private String channelName;

  /**
   * Optional, so it may be null. Readers must check before using it as a map.
   */
  private Map oldValueBankForexLimit;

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
      * @param iconMessage The value.
      */
     public void setIconMessage(String iconMessage)
     {
         this.iconMessage=iconMessage;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public String getIconMessage()
     {
         return iconMessage;
     }
    /**  
      * Set the item value.
      * @param pageType The value.
      */
     public void setPageType(String pageType)
     {
         this.pageType=pageType;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public String getPageType()
     {
         return pageType;
     }
    /**  
      * Set the item value.
      * @param bankForexLimitListByTenant The value.
      */
     public void setBankForexLimitListByTenant( List bankForexLimitListByTenant)
     {
         // Stores the caller's list reference. Later changes the caller makes to that list show
         // through here.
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
      * @param channelName The value.
      */
     public void setChannelName(String channelName)
     {
         this.channelName=channelName;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public String getChannelName()
     {
         return channelName;
     }
    /**  
      * Set the item value.
      * @param oldValueBankForexLimit The value.
      */
     public void setOldValueBankForexLimit( Map oldValueBankForexLimit)
     {
         this.oldValueBankForexLimit=oldValueBankForexLimit;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public Map getOldValueBankForexLimit()
     {
         return oldValueBankForexLimit;
     }

     public String toString()
     {
         // Prints oldValueBankForexLimit and bankForexLimitListByTenant in full, so output size
         // grows with the number of entries.
         StringBuffer sb = new StringBuffer();
         sb.append("ConstructEditReportDataInput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "iconMessage='").append( iconMessage ).append( "'" );
         sb.append(", ").append( "pageType='").append( pageType ).append( "'" );
         sb.append(", ").append( "bankForexLimitListByTenant='").append( bankForexLimitListByTenant ).append( "'" );
         sb.append(", ").append( "channelCode='").append( channelCode ).append( "'" );
         sb.append(", ").append( "channelName='").append( channelName ).append( "'" );
         sb.append(", ").append( "oldValueBankForexLimit='").append( oldValueBankForexLimit ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
