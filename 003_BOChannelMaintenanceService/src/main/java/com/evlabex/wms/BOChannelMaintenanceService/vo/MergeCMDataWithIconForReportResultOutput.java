/*
 * Holds the outcome of the MergeCMDataWithIcon step for report results: a structure string, a
 * success flag and a message (all held as strings), and the formatter list. Fields are null until
 * set, and they are stored and returned without copying or checks.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCMDataWithIconForReportResultOutput
{
        private String structure; 
        private String isSuccess;
        private String message; 
        /**
         * This field has the same raw List type and name as the input's field. If one list is
         * passed from input to output, both objects share that reference.
         */
        private List fileFormatterMap;
        
        public void setStructure(String aStructure)
        {
                this.structure = aStructure;
        }  
        public String getStructure()
        {
                return structure;
        }
        public void setIsSuccess(String aIsSuccess)
        {
                this.isSuccess = aIsSuccess;
        }  
        public String getIsSuccess()
        {
                return isSuccess;
        }
        public void setMessage(String aMessage)
        {
                this.message = aMessage;
        }  
        public String getMessage()
        {
                return message;
        }
                  
        public void setFileFormatterMap(List aFileFormatterMap)
        {
                this.fileFormatterMap = aFileFormatterMap;
        }  
        public List getFileFormatterMap()
        {
                return fileFormatterMap;
        }
        
    public String toString()
    {
        // The list prints through its own toString, wrapped in single quotes.
        return "MergeCMDataWithIconForReportResultOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", fileFormatterMap='" + fileFormatterMap + '\'' +
                '}';
    }
}
