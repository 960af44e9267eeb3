/*
 * Request that gathers channel tenant data for a submit step: the full channel tenant list, two
 * channel lists, a main tenant map and a list of additional tenants. Four fields are marked
 * Mandatory with the value BASE, namely structure, channelTenantList, channel1List and mainTenant,
 * while channel2List and additionalTenant carry no mark and may be left null. Every setter stores
 * the caller's reference without copying.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetChannelTenantListByMultiChannelTenantInputForSubmitPTInput
{
    /**
     *  Data structure identifier
     */
    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private List channelTenantList;

    @Mandatory("BASE")
    private List channel1List;

    /**
     * Carries no Mandatory mark, unlike channel1List, so callers may leave it null.
     */
    private List channel2List;

    /**
     * A single Map rather than a list, so one main tenant is carried, while any further tenants go
     * in additionalTenant.
     */
    @Mandatory("BASE")
    private Map mainTenant;

    private List additionalTenant;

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

    public void setChannel1List(List inChannel1List)
    {
        channel1List = inChannel1List;
    }

    public List getChannel1List()
    {
        return channel1List;
    }

    public void setChannel2List(List inChannel2List)
    {
        channel2List = inChannel2List;
    }

    public List getChannel2List()
    {
        return channel2List;
    }

    public void setMainTenant(Map inMainTenant)
    {
        mainTenant = inMainTenant;
    }

    public Map getMainTenant()
    {
        return mainTenant;
    }

    public void setAdditionalTenant(List inAdditionalTenant)
    {
        additionalTenant = inAdditionalTenant;
    }

    public List getAdditionalTenant()
    {
        return additionalTenant;
    }

    @Override
    public String toString()
    {
        return "GetChannelTenantListByMultiChannelTenantInputForSubmitPTInput{" + "structure='" + structure
            + "', channelTenantList='" + channelTenantList + "', channel1List='" + channel1List + "', channel2List='"
            + channel2List + "', mainTenant='" + mainTenant + "', additionalTenant='" + additionalTenant + "'" + '}';
    }
}
