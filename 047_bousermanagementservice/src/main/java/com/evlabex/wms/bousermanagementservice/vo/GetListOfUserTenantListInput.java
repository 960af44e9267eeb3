package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The Getter/Setter class for GetListOfUserTenantListInput
 *
 */
@VO
public class GetListOfUserTenantListInput
{
    @Mandatory("BASE")
    private String structure;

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
     * Retrieve GetListOfUserTenantListInput as readable String Object.
     */
    @Override
    public String toString()
    {
        // A null list prints as channelTenantList='null'; a set list prints through its own
        // toString inside the same quotes.
        return "GetListOfUserTenantListInput{" +
            "structure='" + structure + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
            '}';
    }


}
