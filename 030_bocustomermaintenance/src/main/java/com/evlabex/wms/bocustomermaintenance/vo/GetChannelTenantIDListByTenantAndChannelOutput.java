/*
 * Response paired with the channel tenant ID list request: a structure tag, a map named
 * channelTenantIdCompleteMap, and a success flag and message held as text. No field here carries
 * an annotation, unlike the request side where structure and the list are marked Mandatory.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetChannelTenantIDListByTenantAndChannelOutput
{
    /**
     *  Data structure identifier
     */
    private String structure;

    /**
     * Raw Map held by reference; its key and value types are not set in this class, and it stays
     * null until its setter runs.
     */
    private Map channelTenantIdCompleteMap;

    private String isSuccess;

    private String message;

    public void setStructure(String inStructure)
    {
        structure = inStructure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setChannelTenantIdCompleteMap(Map inChannelTenantIdCompleteMap)
    {
        channelTenantIdCompleteMap = inChannelTenantIdCompleteMap;
    }

    public Map getChannelTenantIdCompleteMap()
    {
        return channelTenantIdCompleteMap;
    }

    public void setIsSuccess(String inIsSuccess)
    {
        isSuccess = inIsSuccess;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setMessage(String inMessage)
    {
        message = inMessage;
    }

    public String getMessage()
    {
        return message;
    }

    @Override
    public String toString()
    {
        return "GetChannelTenantIDListByTenantAndChannelOutput{" + "structure='" + structure
            + "', channelTenantIdCompleteMap='" + channelTenantIdCompleteMap + "', isSuccess='" + isSuccess
            + "', message='" + message + "'" + '}';
    }
}
