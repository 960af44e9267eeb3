/*
 * Request carrying a structure tag and a list of channel tenant entries; both fields are marked
 * Mandatory with the value BASE.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantIDListByTenantAndChannelInput
{
    /**
     *  Data structure identifier 
     */
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw List, so its element type is not fixed here; the class itself does not check that it is
     * set or non-empty.
     */
    @Mandatory("BASE")
    private List channelTenantList;

    public void setStructure(String inStructure)
    {
        structure = inStructure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setChannelTenantList(List inChannelTenantList)
    {
        channelTenantList = inChannelTenantList;
    }

    public List getChannelTenantList()
    {
        return channelTenantList;
    }

    @Override
    public String toString()
    {
        return "GetChannelTenantIDListByTenantAndChannelInput{" + "structure='" + structure + "', channelTenantList='"
            + channelTenantList + "'" + '}';
    }
}
