/*
 * Passes a raw channelTenantList alongside structure. Only structure is marked @Mandatory BASE, so
 * the list itself may be null.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelDisplayFromChannelTenantListInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * The raw List type leaves element types unchecked, and the setter keeps the caller's
     * reference rather than copying it.
     */
    private List channelTenantList;

   public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    @Override
    public String toString() {
       return "GetChannelDisplayFromChannelTenantListInput{" +
             "structure='" + structure + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                '}';
   }

}
