package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * The Getter/Setter class for GetUserChannelTenantByChannelAndTenantListInput
 *
 */
@VO
public class GetUserChannelTenantByChannelAndTenantListInput
{
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map: key and value types are unchecked and reads return Object.
     */
    @Mandatory("BASE")
    private Map channelTenantMap;

    /**
     * Two raw lists follow; their element types are unchecked and entries need casts.
     */
    @Mandatory("BASE")
    private List channelTenantList;

    @Mandatory("BASE")
    private List channelTenantIdList;

    /**
     * No marker here, so channelCode may be null while the mandatory fields are set.
     */
    private String channelCode;

    /**
     * Also unmarked; a null list and an empty list are distinct values here.
     */
    private List tenantCodeList;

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
     * Setter function of channelTenantMap.
     */
    public void setChannelTenantMap(Map channelTenantMap)
    {
        this.channelTenantMap = channelTenantMap;
    }

    /**
     * Getter function of channelTenantMap.
     */
    public Map getChannelTenantMap()
    {
        return channelTenantMap;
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
     * Setter function of channelTenantIdList.
     */
    public void setChannelTenantIdList(List channelTenantIdList)
    {
        this.channelTenantIdList = channelTenantIdList;
    }

    /**
     * Getter function of channelTenantIdList.
     */
    public List getChannelTenantIdList()
    {
        return channelTenantIdList;
    }

    /**
     * Setter function of channelCode.
     */
    public void setChannelCode(String channelCode)
    {
        this.channelCode = channelCode;
    }

    /**
     * Getter function of channelCode.
     */
    public String getChannelCode()
    {
        return channelCode;
    }

    /**
     * Setter function of tenantCodeList.
     */
    public void setTenantCodeList(List tenantCodeList)
    {
        // Stores the caller's list itself, so later changes to it show here.
        this.tenantCodeList = tenantCodeList;
    }

    /**
     * Getter function of tenantCodeList.
     */
    public List getTenantCodeList()
    {
        return tenantCodeList;
    }

    /**
     * Retrieve GetUserChannelTenantByChannelAndTenantListInput as readable String Object.
     */
    @Override
    public String toString()
    {
        // A null list prints as tenantCodeList='null', and an empty standard list as
        // tenantCodeList='[]'.
        return "GetUserChannelTenantByChannelAndTenantListInput{" +
            "structure='" + structure + '\'' +
            ", channelTenantMap='" + channelTenantMap + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
            ", channelTenantIdList='" + channelTenantIdList + '\'' +
            ", channelCode='" + channelCode + '\'' +
            ", tenantCodeList='" + tenantCodeList + '\'' +
            '}';
    }


}
