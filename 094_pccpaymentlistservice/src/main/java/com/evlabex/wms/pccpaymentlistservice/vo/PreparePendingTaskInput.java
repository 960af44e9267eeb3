/*
 * Bundles the identifiers used to prepare a pending task: a channel tenant, a menu code, a service
 * code and a user group, all as plain strings. None of them is validated here or related to
 * another. The object only holds them between the setters and the getters.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePendingTaskInput {
    /**
     * Only structure carries the Mandatory annotation, with the value BASE; the four identifiers
     * carry no annotation.
     */
    @Mandatory("BASE")
    private String structure;
    private String channelTenantId;
    private String menuCode;
    private String serviceCode;
    private String userGroupId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return this.channelTenantId;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getUserGroupId() {
        return this.userGroupId;
    }

    @Override
    public String toString() {
        // For example, with only structure set to X, the output is
        // PreparePendingTaskInput{structure='X', channelTenantId='null', menuCode='null',
        // serviceCode='null', userGroupId='null'}.
        StringBuffer sb = new StringBuffer();
        sb.append("PreparePendingTaskInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", channelTenantId='" + channelTenantId + '\'');
        sb.append(", menuCode='" + menuCode + '\'');
        sb.append(", serviceCode='" + serviceCode + '\'');
        sb.append(", userGroupId='" + userGroupId + '\'');
        sb.append('}');

        return sb.toString();
    }
}
