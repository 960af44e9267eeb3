/*
 * Holds a structure string, a channel tenant list and a single tenant code as one request. Values
 * go in and out through plain accessors that store references as is.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantInputForPendingTaskInput
{
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List, so any element type is accepted; the setter keeps the caller's list rather than a
     * copy.
     */
    private List channelTenantList;
    private String tenantCode;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setChannelTenantList(List channelTenantList)
    {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList()
    {
        return channelTenantList;
    }

    public void setTenantCode(String tenantCode)
    {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode()
    {
        return tenantCode;
    }

    @Override
    public String toString()
    {
        return "GetChannelTenantInputForPendingTaskInput{" +
               "structure='" + structure + '\'' +
               ", channelTenantList='" + channelTenantList + '\'' +
               ", tenantCode='" + tenantCode + '\'' +
               '}';
    }
}
