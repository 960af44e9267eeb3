/*
 * Request carrying two raw Lists of channel tenants, channelTenantListBack and
 * channelTenantListSession, under a structure that is the only field tagged @Mandatory("BASE").
 * The class just keeps the two lists side by side and does no merging itself. The paired output
 * type holds a Map named returnTable.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeDataChannelTenantInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Neither list is mandatory, so either may be null when it is read.
     */
    private List channelTenantListBack;

    private List channelTenantListSession;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantListBack(List channelTenantListBack) {
        this.channelTenantListBack = channelTenantListBack;
    }

    public List getChannelTenantListBack() {
        return channelTenantListBack;
    }

    public void setChannelTenantListSession(List channelTenantListSession) {
        this.channelTenantListSession = channelTenantListSession;
    }

    public List getChannelTenantListSession() {
        return channelTenantListSession;
    }

    @Override
    public String toString() {
        return "MergeDataChannelTenantInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantListBack='" + channelTenantListBack + '\'' +
                ", channelTenantListSession='" + channelTenantListSession + '\'' +
                '}';
    }

}
