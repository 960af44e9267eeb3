/*
 * Input carrying two raw lists of channel tenant entries, one in channelTenantListBack and one in
 * channelTenantListSession, together with a structure string.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeDataChannelTenantInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Both lists are kept by reference; nothing here combines, copies or checks them for
     * duplicates.
     */
    private List channelTenantListBack;
    /**
     * No annotation, so this list may be null even when structure is set.
     */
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

    /**
     * Each list prints through its own toString inside quotes, for example
     * channelTenantListBack='[]' for an empty list.
     */
    public String toString() {
        return "MergeDataChannelTenantInput{" + "structure='" + structure + "'"
+", channelTenantListBack='" + channelTenantListBack + "'"
+", channelTenantListSession='" + channelTenantListSession + "'"
+"}";
    }

}
