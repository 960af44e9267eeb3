/*
 * Holds a channel search result: a structure string, a success flag and a message (held as
 * strings), and the channels in an untyped Map. Each field is stored and returned as given.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchChannelOutput
{
    private String structure;
    private String isSuccess;
    private String message; 
    /**
     * This field is a Map, whereas GetChannelListOutput uses a List under the same name. toString
     * prints it with the map's own toString inside single quotes.
     */
    private Map channelList;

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

    public void setChannelList(Map aChannelList)
    {
            this.channelList = aChannelList;
    }  
    public Map getChannelList()
    {
            return channelList;
    }

    public String toString()
    {
        return "SearchChannelOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", channelList='" + channelList + '\'' +
                '}';
    }
}
