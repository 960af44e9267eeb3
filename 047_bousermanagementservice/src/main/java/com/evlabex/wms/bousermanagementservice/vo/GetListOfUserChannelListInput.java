/*
 * Request bean with two fields flagged mandatory for the BASE group: the structure string and a
 * raw list of channel tenants.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListOfUserChannelListInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The untyped list is stored by reference, and the setter accepts null and empty lists alike.
     */
    @Mandatory("BASE")
    private List channelTenantList;

    public GetListOfUserChannelListInput() {
        super();
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    @Override
    public String toString() {
        // An empty ArrayList prints as channelTenantList='[]'.
        return "GetListOfUserChannelListInput{" +
               "structure='" + structure + '\'' +
               ", channelTenantList='" + channelTenantList + '\'' +
               '}';
    }
}
