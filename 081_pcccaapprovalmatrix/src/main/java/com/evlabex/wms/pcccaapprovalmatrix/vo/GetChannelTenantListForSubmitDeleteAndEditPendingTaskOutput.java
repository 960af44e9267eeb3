/*
 * Has the same four fields as GetChannelTenantListForSubmitAddPendingTaskOutput but is a separate
 * type, so a value of one cannot be passed where the other is expected.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput {

    private String structure;
    /**
     * Status as free text; nothing here limits it to particular values.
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
     * Raw List: elements are untyped Objects, and the given reference is stored without a copy.
     */
    public void setNewChannelTenantList(List newChannelTenantList) {
        this.newChannelTenantList = newChannelTenantList;
    }

    public List getNewChannelTenantList() {
        return this.newChannelTenantList;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each quoted, with an unset one shown as 'null'.
        return "GetChannelTenantListForSubmitDeleteAndEditPendingTaskOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", newChannelTenantList='" + newChannelTenantList + '\'' +
                '}';
    }

}
