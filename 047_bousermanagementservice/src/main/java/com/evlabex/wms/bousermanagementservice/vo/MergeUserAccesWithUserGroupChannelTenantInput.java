/*
 * Request holding two raw Maps, userGroupChannelTenant and assignList, plus a structure tagged
 * @Mandatory("BASE"). Neither map is tagged, and the class stores both without checking or
 * combining them.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class MergeUserAccesWithUserGroupChannelTenantInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Not mandatory, so it may be null. It is stored by reference without copying.
     */
    private Map userGroupChannelTenant;

    /**
     * Typed as a raw Map, so code reading it must cast keys and values. getAssignList hands back
     * this same instance.
     */
    private Map assignList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserGroupChannelTenant(Map userGroupChannelTenant) {
        this.userGroupChannelTenant = userGroupChannelTenant;
    }

    public Map getUserGroupChannelTenant() {
        return userGroupChannelTenant;
    }

    public void setAssignList(Map assignList) {
        this.assignList = assignList;
    }

    public Map getAssignList() {
        return assignList;
    }

    @Override
    public String toString() {
        return "MergeUserAccesWithUserGroupChannelTenantInput{" +
                "structure='" + structure + '\'' +
                ", userGroupChannelTenant='" + userGroupChannelTenant + '\'' +
                ", assignList='" + assignList + '\'' +
                '}';
    }

}
