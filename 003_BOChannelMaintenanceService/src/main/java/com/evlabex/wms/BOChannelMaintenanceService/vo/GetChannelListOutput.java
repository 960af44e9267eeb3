/*
 * Holds the result of a channel list lookup: a structure string, a success flag and a message (all
 * kept as strings), and an untyped list of channels. No constructor is declared, so every field
 * starts null and changes only through its setter, which stores the value unchanged.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelListOutput
{
        private String structure; 
        /**
         * This flag is a String rather than a boolean, so callers compare text. It stays null
         * until setIsSuccess is called.
         */
        private String isSuccess;
        private String message; 
        private List channelList;
        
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
                  
        public void setChannelList(List aChannelList)
        {
                this.channelList = aChannelList;
        }  
        public List getChannelList()
        {
                return channelList;
        }
        
    public String toString()
    {
        // A field that was never set prints as 'null', because string concatenation turns a null
        // reference into that text.
        return "GetChannelListOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", channelList='" + channelList + '\'' +
                '}';
    }
}
