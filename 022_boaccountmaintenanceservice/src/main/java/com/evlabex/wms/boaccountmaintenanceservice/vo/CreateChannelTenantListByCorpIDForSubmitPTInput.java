/*
 * Holds a structure string and a raw channel tenant list, both marked @Mandatory in the BASE
 * group, plus an unmarked corporate id string. Setters keep the given references, the list
 * included, without copying them.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateChannelTenantListByCorpIDForSubmitPTInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw List, so the compiler checks no element type and readers must cast each element.
     */
    @Mandatory("BASE")
    private List channelTenantList;

    private String corpId;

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

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, and a null field prints as 'null'.
        return "CreateChannelTenantListByCorpIDForSubmitPTInput{" +
            "structure='" + structure + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
            ", corpId='" + corpId + '\'' +
            '}';
    }
}
