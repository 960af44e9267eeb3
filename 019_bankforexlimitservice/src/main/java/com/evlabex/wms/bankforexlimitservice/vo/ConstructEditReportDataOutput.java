package com.evlabex.wms.bankforexlimitservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

 /**
  * Result of constructEditReportData. It carries status fields plus editReportData, reports and
  * forexLimitServiceName, and none of them is marked mandatory.
  */
 @VO
public class ConstructEditReportDataOutput {

  private String structure;

  /**
   * A String flag, so an unset result reads as null, not false.
   */
  private String isSuccess;

  private String message;

  /**
   * A separate field from the input's iconMessage. Nothing in this class carries a value across
   * from the input.
   */
  private String iconMessage;

  private Map editReportData;

  private List reports;

  private String forexLimitServiceName;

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
      * @param editReportData The value.
      */
     public void setEditReportData( Map editReportData)
     {
         this.editReportData=editReportData;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public Map getEditReportData()
     {
         return editReportData;
     }
    /**  
      * Set the item value.
      * @param reports The value.
      */
     public void setReports( List reports)
     {
         this.reports=reports;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public List getReports()
     {
         return reports;
     }
    /**  
      * Set the item value.
      * @param forexLimitServiceName The value.
      */
     public void setForexLimitServiceName(String forexLimitServiceName)
     {
         this.forexLimitServiceName=forexLimitServiceName;
     }

    /**  
      * Get the item value.
      * @return The value.
      */
     public String getForexLimitServiceName()
     {
         return forexLimitServiceName;
     }

     public String toString()
     {
         // editReportData and reports are printed with their full contents.
         StringBuffer sb = new StringBuffer();
         sb.append("ConstructEditReportDataOutput").append("{");
         sb.append( "structure='").append( structure ).append( "'" );
         sb.append(", ").append( "isSuccess='").append( isSuccess ).append( "'" );
         sb.append(", ").append( "message='").append( message ).append( "'" );
         sb.append(", ").append( "iconMessage='").append( iconMessage ).append( "'" );
         sb.append(", ").append( "editReportData='").append( editReportData ).append( "'" );
         sb.append(", ").append( "reports='").append( reports ).append( "'" );
         sb.append(", ").append( "forexLimitServiceName='").append( forexLimitServiceName ).append( "'" );
         sb.append("}");
         return sb.toString();
     }
}
