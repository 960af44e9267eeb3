/*
 * Bundles the input for an organization directory dropdown request: a structure value and a raw
 * list of channel tenant ids, set and read through plain accessors.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetOrganizationDirectoryDroplistInput {

    @Mandatory ("BASE")
    private String structure;
    /**
     * Unlike the menu-list input, the id list here also carries the Mandatory BASE mark, alongside
     * structure.
     */
    @Mandatory ("BASE")
    private List channelTenantIdList;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setChannelTenantIdList(List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList(){
        return this.channelTenantIdList;
    }

    @Override
    public String toString(){
        return "GetOrganizationDirectoryDroplistInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                '}';
    }
}
