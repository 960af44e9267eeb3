/*
 * Holds the input for the MergeCMDataWithIcon step for report results. It carries a structure
 * string marked @Mandatory with the "BASE" value, an untyped list named as a formatter map, and
 * two icon strings for the enabled and disabled checkbox states. Each value is stored and returned
 * unchanged, with no checks or copies.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCMDataWithIconForReportResultInput
{
        @Mandatory("BASE")
        private String structure;         
        /**
         * Despite its name this field is a List, not a Map. Whatever element type is put in, the
         * getter hands back that same list.
         */
        private List fileFormatterMap;
        /**
         * The two icon strings are independent fields. Nothing here checks that either one is set
         * or that they differ.
         */
        private String iconCheckBoxEnable;
        private String iconCheckBoxDisable;
        
        public void setStructure(String aStructure)
        {
                this.structure = aStructure;
        }  
        public String getStructure()
        {
                return structure;
        }
                  
        public void setFileFormatterMap(List aFileFormatterMap)
        {
                this.fileFormatterMap = aFileFormatterMap;
        }  
        public List getFileFormatterMap()
        {
                return fileFormatterMap;
        }
                  
        public void setIconCheckBoxEnable(String aIconCheckBoxEnable)
        {
                this.iconCheckBoxEnable = aIconCheckBoxEnable;
        }  
        public String getIconCheckBoxEnable()
        {
                return iconCheckBoxEnable;
        }
                  
        public void setIconCheckBoxDisable(String aIconCheckBoxDisable)
        {
                this.iconCheckBoxDisable = aIconCheckBoxDisable;
        }  
        public String getIconCheckBoxDisable()
        {
                return iconCheckBoxDisable;
        }
        
    public String toString()
    {
        return "MergeCMDataWithIconForReportResultInput{" +
                "structure='" + structure + '\'' +
                ", fileFormatterMap='" + fileFormatterMap + '\'' +
                ", iconCheckBoxEnable='" + iconCheckBoxEnable + '\'' +
                ", iconCheckBoxDisable='" + iconCheckBoxDisable + '\'' +
                '}';
    }
}
