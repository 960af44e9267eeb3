package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * The Getter/Setter class for GetUserChannelAndTenantAccesOutput
 *
 */
@VO
public class GetUserChannelAndTenantAccesOutput
{
    private String structure;
    /**
     * Raw List of unchecked element type; entries must be cast when read.
     */
    private List channelTenantList;
    /**
     * Success is a String, not a boolean, and stays null until set.
     */
    private String isSuccess;
    /**
     * Carried alongside the list as a raw Map; both are unchecked and set independently, so one
     * may be null while the other is filled.
     */
    private Map returnMap;
    private String message;

    /**
     * Setter function of structure.
     */
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    /**
     * Getter function of structure.
     */
    public String getStructure()
    {
        return structure;
    }

    /**
     * Setter function of channelTenantList.
     */
    public void setChannelTenantList(List channelTenantList)
    {
        this.channelTenantList = channelTenantList;
    }

    /**
     * Getter function of channelTenantList.
     */
    public List getChannelTenantList()
    {
        return channelTenantList;
    }

    /**
     * Setter function of isSuccess.
     */
    public void setIsSuccess(String isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    /**
     * Getter function of isSuccess.
     */
    public String getIsSuccess()
    {
        return isSuccess;
    }

    /**
     * Setter function of returnMap.
     */
    public void setReturnMap(Map returnMap)
    {
        this.returnMap = returnMap;
    }

    /**
     * Getter function of returnMap.
     */
    public Map getReturnMap()
    {
        return returnMap;
    }

    /**
     * Setter function of message.
     */
    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     * Getter function of message.
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * Retrieve GetUserChannelAndTenantAccesOutput as readable String Object.
     */
    @Override
    public String toString()
    {
        // Prints in declaration order, with channelTenantList before isSuccess and message last;
        // every value is single-quoted, nulls included.
        return "GetUserChannelAndTenantAccesOutput{" +
            "structure='" + structure + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", returnMap='" + returnMap + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
