package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

 @VO
public class ExecuteWFInput {

  @Mandatory("BASE")  
  private String structure;

  @Mandatory("BASE")  
  private Map detailJSON;

  /**
   * A separate field from the parentJSON argument that executeWF also receives. The two need not
   * refer to the same map.
   */
  @Mandatory("BASE")  
  private Map parentJSON;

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
      * @param parentJSON The value.
      */
     public void setParentJSON( Map parentJSON)
     {
         this.parentJSON=parentJSON;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public Map getParentJSON()
     {
         return parentJSON;
     }

     public String toString()
     {
         // Both maps are printed with their full contents, so the string grows with their size.
         StringBuffer sb = new StringBuffer();
         sb.append("ExecuteWFInput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "detailJSON='").append( detailJSON ).append( "'" );
         sb.append(", ").append( "parentJSON='").append( parentJSON ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
