package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

 @VO
public class GetCoverEditEntryDataInput {

  @Mandatory("BASE")  
  private String structure;

  /**
   * A raw List with no element type, so the compiler checks nothing about the row contents.
   */
  @Mandatory("BASE")  
  private List tableDataCover;

  @Mandatory("BASE")  
  private String tenantCode;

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
      * @param tableDataCover The value.
      */
     public void setTableDataCover( List tableDataCover)
     {
         this.tableDataCover=tableDataCover;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public List getTableDataCover()
     {
         return tableDataCover;
     }
    /**  
      * Set the item value.
      * @param tenantCode The value.
      */
     public void setTenantCode(String tenantCode)
     {
         this.tenantCode=tenantCode;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public String getTenantCode()
     {
         return tenantCode;
     }

     public String toString()
     {
         // tableDataCover is printed in full, so the string grows with the number of rows.
         StringBuffer sb = new StringBuffer();
         sb.append("GetCoverEditEntryDataInput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "tableDataCover='").append( tableDataCover ).append( "'" );
         sb.append(", ").append( "tenantCode='").append( tenantCode ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
