package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

 /**
  * Result of createReportPendingTask. It carries only structure and the status pair, with no data
  * payload.
  */
 @VO
public class CreateReportPendingTaskOutput {

  private String structure;

  /**
   * A String flag. Until it is set it reads as null, and callers must not treat null as false
   * without checking.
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
         sb.append("CreateReportPendingTaskOutput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "isSuccess='").append( isSuccess ).append( "'" );
         sb.append(", ").append( "message='").append( message ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
