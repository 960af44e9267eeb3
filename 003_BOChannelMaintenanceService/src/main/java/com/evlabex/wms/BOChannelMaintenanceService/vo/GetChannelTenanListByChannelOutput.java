/*
 * Holds the tenants found for a channel, together with a structure string, a success flag and a
 * message (all kept as strings) and an untyped result list. No constructor is declared, so each
 * field is null until its setter runs, and toString reports every field in quotes.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenanListByChannelOutput
{
        private String structure; 
        private String isSuccess;
        private String message; 
        /**
         * This result list has a different name from the input's channelTenantList. It is a raw
         * List, stored by reference without copying.
         */
        private List channelTenantListReturn;
        
        public void setStructure(String aStructure)
        {
                this.structure = aStructure;
        }  
        public String getStructure()
        {
                return structure;
        }
        public void setIsSuccess(String aIsSuccess)
        {
                this.isSuccess = aIsSuccess;
        }  
        public String getIsSuccess()
        {
                return isSuccess;
        }
        public void setMessage(String aMessage)
        {
                this.message = aMessage;
        }  
        public String getMessage()
        {
                return message;
        }
                  
        public void setChannelTenantListReturn(List aChannelTenantListReturn)
        {
                this.channelTenantListReturn = aChannelTenantListReturn;
        }  
        public List getChannelTenantListReturn()
        {
                return channelTenantListReturn;
        }
        
    public String toString()
    {
        // An unset result list prints as channelTenantListReturn='null', not as an empty list.
        return "GetChannelTenanListByChannelOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", channelTenantListReturn='" + channelTenantListReturn + '\'' +
                '}';
    }
}
