/*
 * Carries the request values for a menu-list lookup as a plain mutable bean, filled through the
 * setters and read back through the getters, with no checks in between. The list is a raw List, so
 * its element type is not checked at compile time.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetMenuListByUserChannelTenantInput {

    /**
     * Only this field in the class carries the framework's Mandatory mark, under the group name
     * BASE.
     */
    @Mandatory("BASE")
    private String structure;
    private String typeMT;
    private List channelTenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTypeMT(String typeMT) {
        this.typeMT = typeMT;
    }

    public String getTypeMT() {
        return this.typeMT;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    @Override
    public String toString() {
        // Each value prints between single quotes, so a null field shows as 'null'.
        return "GetMenuListByUserChannelTenantInput{" +
                "structure='" + structure + '\'' +
                ", typeMT='" + typeMT + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                '}';
    }
}
