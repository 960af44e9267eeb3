package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The Getter/Setter class for GetListOfUserTenantListByChannelCodeInput
 *
 */
@VO
public class GetListOfUserTenantListByChannelCodeInput
{
    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String inputChannelCode;

    /**
     * Raw List of unstated element type; entries must be cast by whoever reads them.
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
     * Setter function of inputChannelCode.
     */
    public void setInputChannelCode(String inputChannelCode)
    {
        this.inputChannelCode = inputChannelCode;
    }

    /**
     * Getter function of inputChannelCode.
     */
    public String getInputChannelCode()
    {
        return inputChannelCode;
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
     * Retrieve GetListOfUserTenantListByChannelCodeInput as readable String Object.
     */
    @Override
    public String toString()
    {
        // Each value is wrapped in single quotes, lists too, so an unset field prints as
        // inputChannelCode='null' and a list as channelTenantList='[A, B]'.
        return "GetListOfUserTenantListByChannelCodeInput{" +
            "structure='" + structure + '\'' +
            ", inputChannelCode='" + inputChannelCode + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
            '}';
    }


}
