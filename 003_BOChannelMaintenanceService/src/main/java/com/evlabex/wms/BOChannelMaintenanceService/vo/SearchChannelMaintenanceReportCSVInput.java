/*
 * Holds the input for a channel maintenance report in CSV form. It carries a structure string
 * marked @Mandatory with the "BASE" value, channel code and name strings, a list named as coming
 * from the session, four column title strings and an untyped extra map. Every field is set and
 * read through plain accessors that keep values as given, and toString prints all nine fields in
 * declaration order.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchChannelMaintenanceReportCSVInput
{
        @Mandatory("BASE")
        private String structure;         
        private String channelCode;
        private String channelName;
        /**
         * This is a raw List held by reference. A caller that changes the list after setting it
         * also changes what getChannelListSession returns.
         */
        private List channelListSession;
        /**
         * The four title fields are plain strings with no defaults. An unset title stays null and
         * prints as 'null' in toString.
         */
        private String channelCodeTitle;
        private String channelNameTitle;
        private String channelTenantTitle;
        private String channelIsActiveTitle;
        /**
         * This is a raw Map with no key or value types. getAdditionalMap returns the stored map
         * itself, so entries added through it land in this object.
         */
        private Map additionalMap;
        
        public void setStructure(String aStructure)
        {
                this.structure = aStructure;
        }  
        public String getStructure()
        {
                return structure;
        }
                  
        public void setChannelCode(String aChannelCode)
        {
                this.channelCode = aChannelCode;
        }  
        public String getChannelCode()
        {
                return channelCode;
        }
                  
        public void setChannelName(String aChannelName)
        {
                this.channelName = aChannelName;
        }  
        public String getChannelName()
        {
                return channelName;
        }
                  
        public void setChannelListSession(List aChannelListSession)
        {
                this.channelListSession = aChannelListSession;
        }  
        public List getChannelListSession()
        {
                return channelListSession;
        }
                  
        public void setChannelCodeTitle(String aChannelCodeTitle)
        {
                this.channelCodeTitle = aChannelCodeTitle;
        }  
        public String getChannelCodeTitle()
        {
                return channelCodeTitle;
        }
                  
        public void setChannelNameTitle(String aChannelNameTitle)
        {
                this.channelNameTitle = aChannelNameTitle;
        }  
        public String getChannelNameTitle()
        {
                return channelNameTitle;
        }
                  
        public void setChannelTenantTitle(String aChannelTenantTitle)
        {
                this.channelTenantTitle = aChannelTenantTitle;
        }  
        public String getChannelTenantTitle()
        {
                return channelTenantTitle;
        }
                  
        public void setChannelIsActiveTitle(String aChannelIsActiveTitle)
        {
                this.channelIsActiveTitle = aChannelIsActiveTitle;
        }  
        public String getChannelIsActiveTitle()
        {
                return channelIsActiveTitle;
        }
                  
        public void setAdditionalMap(Map aAdditionalMap)
        {
                this.additionalMap = aAdditionalMap;
        }  
        public Map getAdditionalMap()
        {
                return additionalMap;
        }
        
    public String toString()
    {
        // For example, with only structure set to "X", the text begins
        // SearchChannelMaintenanceReportCSVInput{structure='X', channelCode='null', and continues
        // the same way for the remaining fields.
        return "SearchChannelMaintenanceReportCSVInput{" +
                "structure='" + structure + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", channelName='" + channelName + '\'' +
                ", channelListSession='" + channelListSession + '\'' +
                ", channelCodeTitle='" + channelCodeTitle + '\'' +
                ", channelNameTitle='" + channelNameTitle + '\'' +
                ", channelTenantTitle='" + channelTenantTitle + '\'' +
                ", channelIsActiveTitle='" + channelIsActiveTitle + '\'' +
                ", additionalMap='" + additionalMap + '\'' +
                '}';
    }
}
