/*
 * Holds the input for fetching the tenants of one channel: a structure string marked @Mandatory
 * with the "BASE" value, a channel code and an untyped tenant list. Each value passes through a
 * setter and getter unchanged, and toString prints every field inside single quotes.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenanListByChannelInput
{
        @Mandatory("BASE")
        private String structure;         
        private String channelCode;
        /**
         * This is a raw List. The getter returns the same reference the setter received, so edits
         * made through either side reach the other.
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
                  
        public void setChannelCode(String aChannelCode)
        {
                this.channelCode = aChannelCode;
        }  
        public String getChannelCode()
        {
                return channelCode;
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
        // Lists are quoted like strings, so a two-item list prints as channelTenantList='[a, b]'.
        return "GetChannelTenanListByChannelInput{" +
                "structure='" + structure + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                '}';
    }
}
