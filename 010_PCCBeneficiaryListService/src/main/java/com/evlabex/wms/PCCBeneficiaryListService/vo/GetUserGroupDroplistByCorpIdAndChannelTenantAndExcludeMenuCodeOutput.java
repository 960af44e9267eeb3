/*
 * Returns the outcome of the user-group drop-list lookup: structure, a String success flag, a
 * message and a raw list of user groups, each held exactly as it was set.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This is a raw List, so its element type is unchecked, and the getter hands back the stored
     * reference rather than a copy.
     */
    private List userGroupList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setUserGroupList(List userGroupList) {
        this.userGroupList = userGroupList;
    }

    public List getUserGroupList() {
        return userGroupList;
    }

    public String toString() {
        return "GetUserGroupDroplistByCorpIdAndChannelTenantAndExcludeMenuCodeOutput{"
            + "structure='" + structure + '\''
            + ", isSuccess='" + isSuccess + '\''
            + ", message='" + message + '\''
            + ", userGroupList='" + userGroupList + '\''
            + '}';
    }
}
