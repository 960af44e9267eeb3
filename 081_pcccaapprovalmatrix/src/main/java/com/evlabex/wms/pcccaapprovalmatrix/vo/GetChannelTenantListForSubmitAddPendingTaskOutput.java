/*
 * Holds a result made of structure, a status string, a message and a raw list, all null until
 * their setters run; unlike the matching input, no field here carries @Mandatory.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListForSubmitAddPendingTaskOutput {

    private String structure;
    /**
     * Kept as a String, not a boolean, so any text can be stored and callers must compare it as
     * text; it reads back null when never set.
     */
    private String isSuccess;
    private String message;
    private List newChannelTenantList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setNewChannelTenantList(List newChannelTenantList) {
        this.newChannelTenantList = newChannelTenantList;
    }

    public List getNewChannelTenantList() {
        return this.newChannelTenantList;
    }

    @Override
    public String toString() {
        return "GetChannelTenantListForSubmitAddPendingTaskOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", newChannelTenantList='" + newChannelTenantList + '\'' +
                '}';
    }

}
