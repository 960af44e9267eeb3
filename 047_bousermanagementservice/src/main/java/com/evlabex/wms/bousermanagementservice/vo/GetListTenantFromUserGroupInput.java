package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The Getter/Setter class for GetListTenantFromUserGroupInput
 *
 */
@VO
public class GetListTenantFromUserGroupInput
{
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw List of unchecked element type; entries must be cast by the reader.
     */
    private List userGroupListPicked;
    private List channelTenantListSession;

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
     * Setter function of userGroupListPicked.
     */
    public void setUserGroupListPicked(List userGroupListPicked)
    {
        this.userGroupListPicked = userGroupListPicked;
    }

    /**
     * Getter function of userGroupListPicked.
     */
    public List getUserGroupListPicked()
    {
        return userGroupListPicked;
    }

    /**
     * Setter function of channelTenantListSession.
     */
    public void setChannelTenantListSession(List channelTenantListSession)
    {
        // Keeps the passed list itself, not a copy, so edits the caller makes afterwards are seen
        // here.
        this.channelTenantListSession = channelTenantListSession;
    }

    /**
     * Getter function of channelTenantListSession.
     */
    public List getChannelTenantListSession()
    {
        return channelTenantListSession;
    }

    /**
     * Retrieve GetListTenantFromUserGroupInput as readable String Object.
     */
    @Override
    public String toString()
    {
        return "GetListTenantFromUserGroupInput{" +
            "structure='" + structure + '\'' +
            ", userGroupListPicked='" + userGroupListPicked + '\'' +
            ", channelTenantListSession='" + channelTenantListSession + '\'' +
            '}';
    }



}
