package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The Getter/Setter class for GetMapOfUserChannelTenantInput
 *
 */
@VO
public class GetMapOfUserChannelTenantInput
{
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw List with an unchecked element type.
     */
    @Mandatory("BASE")
    private List channelTenantList;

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
        // Stores the caller's list reference without a copy, so both sides see later changes.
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
     * Retrieve GetMapOfUserChannelTenantInput as readable String Object.
     */
    @Override
    public String toString()
    {
        return "GetMapOfUserChannelTenantInput{" +
            "structure='" + structure + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
            '}';
    }


}
