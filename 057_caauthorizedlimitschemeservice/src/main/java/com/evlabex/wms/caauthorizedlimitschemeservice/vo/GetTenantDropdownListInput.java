/*
 * Holds the request for a tenant drop-down list: the structure string and a raw list of channel
 * tenants, both marked @Mandatory("BASE").
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantDropdownListInput {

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
     * Stores the given list reference directly; its element type is unchecked since the List is
     * raw.
     */
    public void setChannelTenantList(java.util.List channelTenantList){
        this.channelTenantList=channelTenantList;
    }

    public java.util.List getChannelTenantList(){
        return this.channelTenantList;
    }




    /**
     * The list prints through its own toString inside quotes, so an empty one shows as
     * channelTenantList='[]'.
     */
    public String toString() {
    return "GetTenantDropdownListInput{" +
            "structure='" + structure + "'"+
            ", channelTenantList='" + channelTenantList + "'"+
            '}';

    }




}
