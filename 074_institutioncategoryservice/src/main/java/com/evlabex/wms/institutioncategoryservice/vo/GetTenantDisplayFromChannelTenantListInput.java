/*
 * Carries a raw channelTenantList with a structure string tagged @Mandatory("BASE"); the class
 * only stores and returns them.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * @description This is VO class for GetTenantDisplayFromChannelTenantListInput.
 * 
 *
 */
@VO
public class GetTenantDisplayFromChannelTenantListInput {
    
    @Mandatory("BASE")
    private String structure;
    
    private List channelTenantList;
    
    //
    // setter & getter
    // ------------------
    
    public GetTenantDisplayFromChannelTenantListInput() {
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
        // Shows the list through its own toString in single quotes, for example
        // channelTenantList='null' when unset.
        return "GetTenantDisplayFromChannelTenantListInput" +  "{" +
                "structure=" + "'" + structure + "'" +
                ", channelTenantList=" + "'" + channelTenantList + "'" +
                '}';
    }
}
