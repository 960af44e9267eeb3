/*
 * Holds the result of the channel maintenance CSV report search: a queried channel list, a success
 * flag and a message (held as strings), and a list named for new channels. Unlike the other output
 * classes here it has no structure field, so toString starts with channelListQuery.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchChannelMaintenanceReportCSVOutput
{
          /**
           * Both lists are raw and stored by reference. Each stays null until its setter is
           * called.
           */
          private List channelListQuery;
        /**
         * The success flag is text, not a boolean.
         */
        private String isSuccess;
        private String message; 
        private List newChannels;
        
        public void setChannelListQuery(List aChannelListQuery)
        {
                this.channelListQuery = aChannelListQuery;
        }  
        public List getChannelListQuery()
        {
                return channelListQuery;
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
        public void setNewChannels(List aNewChannels)
        {
                this.newChannels = aNewChannels;
        }  
        public List getNewChannels()
        {
                return newChannels;
        }
        
    public String toString()
    {
        return "SearchChannelMaintenanceReportCSVOutput{" +
                "channelListQuery='" + channelListQuery + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", newChannels='" + newChannels + '\'' +
                '}';
    }
}
