/*
 * Carries the request fields for a channel-tenant lookup keyed by a tenant code: a structure id,
 * the tenant code and two untyped lists, each with a plain setter and getter. Every field carries
 * @Mandatory with the group BASE, but the class applies no checks of its own. It only holds
 * values, and toString renders all four.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListByTenantCodeInput {
    @Mandatory("BASE")
    private String structure;
    /* Structure ID */

    @Mandatory("BASE")
    private String tenantCode;
    /* The Tenant Code */

    @Mandatory("BASE")
    private List channelTenantList;

    @Mandatory("BASE")
    private List channelTenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    /**
     * Raw List, so the element type is unchecked, and the setter keeps the caller's reference;
     * later changes to that list show through this object.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    @Override
    public String toString() {
        // Each value is concatenated inside single quotes, so a null field prints as 'null' rather
        // than failing, and lists print through their own toString.
        StringBuffer sb = new StringBuffer();
        sb.append("GetChannelTenantListByTenantCodeInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", tenantCode='" + tenantCode + '\'');
        sb.append(", channelTenantList='" + channelTenantList + '\'');
        sb.append(", channelTenantIdList='" + channelTenantIdList + '\'');
        sb.append('}');

        return sb.toString();
    }
}
