/*
 * Holds the request for tenant display names taken from a channel tenant list: the structure
 * string and the raw list, both marked @Mandatory("BASE"); its fields match
 * GetTenantDropdownListInput.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantNameDisplayFromChannelTenantListInput {

    @Mandatory("BASE")
    private String structure;




    @Mandatory("BASE")
    private java.util.List channelTenantList;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }





    /**
     * Shares the caller's list rather than copying it, and its element type is unchecked.
     */
    public void setChannelTenantList(java.util.List channelTenantList){
        this.channelTenantList=channelTenantList;
    }

    public java.util.List getChannelTenantList(){
        return this.channelTenantList;
    }




    public String toString() {
    return "GetTenantNameDisplayFromChannelTenantListInput{" +
            "structure='" + structure + "'"+
            ", channelTenantList='" + channelTenantList + "'"+
            '}';

    }




}
