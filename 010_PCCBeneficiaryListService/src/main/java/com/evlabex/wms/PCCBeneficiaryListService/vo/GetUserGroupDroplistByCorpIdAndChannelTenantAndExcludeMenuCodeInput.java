/*
 * Carries the inputs for a user-group drop-list lookup by corporate id, a channel tenant list and
 * a menu code to exclude. All four fields carry @Mandatory("BASE"). The class itself only stores
 * the values and returns them, with no checks.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * This is a raw List with an unchecked element type. The setter stores the given reference, so
     * the list stays shared with the caller, and an empty list is stored like any other.
     */
    @Mandatory("BASE")
    private List channelTenantIdList;
    @Mandatory("BASE")
    private String excludeMenuCode;
    @Mandatory("BASE")
    private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setExcludeMenuCode(String excludeMenuCode) {
        this.excludeMenuCode = excludeMenuCode;
    }

    public String getExcludeMenuCode() {
        return excludeMenuCode;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    /**
     * Values print inside single quotes, and a null field prints as 'null'.
     */
    public String toString() {
        return "GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeInput{"
            + "structure='" + structure + '\''
            + ", channelTenantIdList='" + channelTenantIdList + '\''
            + ", excludeMenuCode='" + excludeMenuCode + '\''
            + ", corpId='" + corpId + '\''
            + '}';
    }
}
