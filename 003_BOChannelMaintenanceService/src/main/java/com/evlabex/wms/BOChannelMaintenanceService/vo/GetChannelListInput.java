/*
 * Holds the input for a channel list lookup: a structure string marked @Mandatory with the "BASE"
 * value, and an untyped list of channel tenants. Both fields are stored and returned as given
 * through plain setters and getters.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelListInput
{
    @Mandatory("BASE")
        private String structure;         
        /**
         * This is a raw List with no element type. The setter keeps the caller's reference, so
         * later changes to that list show up here too.
         */
        private List channelTenantList;
        
        public void setStructure(String aStructure)
        {
                this.structure = aStructure;
        }  
        public String getStructure()
        {
                return structure;
        }
                  
        public void setChannelTenantList(List aChannelTenantList)
        {
                this.channelTenantList = aChannelTenantList;
        }  
        public List getChannelTenantList()
        {
                return channelTenantList;
        }
        
    public String toString()
    {
        return "GetChannelListInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                '}';
    }
}
