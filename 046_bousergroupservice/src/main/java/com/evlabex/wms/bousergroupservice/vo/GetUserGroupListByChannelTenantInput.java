/*
 * Carries a structure string and a raw List channelTenantIdList in a @VO bean, both tagged
 * @Mandatory("BASE"), with accessors that store and return them unchanged.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** Program Name   : GetUserGroupListByChannelTenantInput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetUserGroupListByChannelTenantInput
{
    
    
    @Mandatory("BASE")  
    private String structure;
    
    /**
     * The raw List fixes no element type, and no check here guards against an empty list.
     */
    @Mandatory("BASE")  
    private List channelTenantIdList;
    
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return this.structure;
    }

    /**
     * The setter stores the caller's list reference rather than a copy.
     */
    public void setChannelTenantIdList(List channelTenantIdList)
    {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList()
    {
        return this.channelTenantIdList;
    }

    @Override
    public String toString(){
        // The list prints through its own toString, e.g. an ArrayList of "1" and "2" shows as
        // channelTenantIdList='[1, 2]'.
        return "GetUserGroupListByChannelTenantInput{" +
                "structure='" + structure + "'" + ", channelTenantIdList='" + channelTenantIdList + "'" +"}" ;
    }
    
}
