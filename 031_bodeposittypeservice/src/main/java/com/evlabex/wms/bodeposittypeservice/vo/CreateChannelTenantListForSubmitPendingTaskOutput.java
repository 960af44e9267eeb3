/*
 * Holds the reply of createChannelTenantListForSubmitPendingTask: structure, a raw List named
 * tableList, and the isSuccess and message outcome strings.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateChannelTenantListForSubmitPendingTaskOutput {
    private String structure;

    /**
     * Raw List whose element type is not declared. The setter stores the given reference directly,
     * so the caller and this object share one list.
     */
    private List tableList;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTableList(List tableList) {
        this.tableList = tableList;
    }

    public List getTableList() {
        return tableList;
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

    @Override
    public String toString() {
        return "CreateChannelTenantListForSubmitPendingTaskOutput{" + "structure='" + this.structure + "'" + ", tableList='" + this.tableList + "'" + ", isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + "}";
    }
}
