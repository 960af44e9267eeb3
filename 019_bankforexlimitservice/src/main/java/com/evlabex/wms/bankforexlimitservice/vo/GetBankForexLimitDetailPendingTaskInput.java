package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

 @VO
public class GetBankForexLimitDetailPendingTaskInput {

  @Mandatory("BASE")  
  private String structure;

  @Mandatory("BASE")  
  private Map detailJSON;

  /**
   * Required alongside detailJSON. Both are raw maps, so their expected keys are not checked at
   * compile time.
   */
  @Mandatory("BASE")  
  private Map data;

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
      * @param detailJSON The value.
      */
     public void setDetailJSON( Map detailJSON)
     {
         this.detailJSON=detailJSON;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public Map getDetailJSON()
     {
         return detailJSON;
     }
    /**
      * Set the item value.
      * @param data The value.
      */
     public void setData( Map data)
     {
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

     public String toString()
     {
         // detailJSON and data are printed in full, and null fields appear as the text null.
         StringBuffer sb = new StringBuffer();
         sb.append("GetBankForexLimitDetailPendingTaskInput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "detailJSON='").append( detailJSON ).append( "'" );
         sb.append(", ").append( "data='").append( data ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
