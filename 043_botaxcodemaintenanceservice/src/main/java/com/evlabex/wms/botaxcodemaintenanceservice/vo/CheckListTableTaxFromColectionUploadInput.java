/*
 * Carries the channel selection that the list check works on. Only structure is mandatory;
 * channelIdList, channelTenantIdList and tenantCodeINA are optional and stay null when unset. The
 * lists are raw List types, so their element types are not checked at compile time.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CheckListTableTaxFromColectionUploadInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List, so the caller and the service implementation must agree on the element type;
     * nothing here enforces it.
     */
    private List channelIdList;
    private List channelTenantIdList;
    private String tenantCodeINA;



    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
     }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show through getChannelIdList.
     */
    public void setChannelIdList(List channelIdList) {
        this.channelIdList = channelIdList;
    }

    public List getChannelIdList() {
        return channelIdList;
     }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
     }

    public void setTenantCodeINA(String tenantCodeINA) {
        this.tenantCodeINA = tenantCodeINA;
    }

    public String getTenantCodeINA() {
        return tenantCodeINA;
     }



    /**
     * List fields print through their own toString, for example channelIdList='[C1, C2]', or
     * 'null' when unset.
     */
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("CheckListTableTaxFromColectionUploadInput{");
        str.append("structure='").append(structure).append('\'');
        str.append(", channelIdList='").append(channelIdList).append('\'');
        str.append(", channelTenantIdList='").append(channelTenantIdList).append('\'');
        str.append(", tenantCodeINA='").append(tenantCodeINA).append('\'');
        str.append('}');
        return str.toString();
    }

}
