/*
 * Holds the request for getTenantNameListFromTenantCodeInputList. All three fields, the structure
 * tag, the channel-tenant list and the tenant code list, are marked @Mandatory("BASE"). It is a
 * mutable bean with no checks of its own.
 */
package com.evlabex.wms.channeltenanthelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTenantNameListFromTenantCodeInputListInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private List channelTenantList;
    /**
     * Raw List of tenant codes; its element type is not enforced, and the setter keeps the
     * caller's reference.
     */
    @Mandatory("BASE")
    private List tenantCodeList;

    public GetTenantNameListFromTenantCodeInputListInput() {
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

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return tenantCodeList;
    }

    /**
     * Both lists are printed through their own toString, inside quotes.
     */
    public String toString() {
        return "GetTenantNameListFromTenantCodeInputListInput{" + "structure='" + structure + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' + ", tenantCodeList='" + tenantCodeList + '\'' + '}';
    }
}
