/*
 * Request bean with the same two fields as GetListOfUserChannelListInput, structure and a raw
 * channelTenantList, both flagged mandatory for the BASE group.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListOfUserChannelTenantIdInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Stored by reference without checks; elements come back as Object and need casts.
     */
    @Mandatory("BASE")
    private List channelTenantList;

    public GetListOfUserChannelTenantIdInput() {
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
        // An ArrayList holding T1 and T2 prints as channelTenantList='[T1, T2]'.
        return "GetListOfUserChannelTenantIdInput{" +
               "structure='" + structure + '\'' +
               ", channelTenantList='" + channelTenantList + '\'' +
               '}';
    }
}
