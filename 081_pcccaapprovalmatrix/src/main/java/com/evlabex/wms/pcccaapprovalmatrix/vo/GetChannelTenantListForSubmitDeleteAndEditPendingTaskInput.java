/*
 * Gathers the request values for one call: a mandatory structure, a single channel code and a
 * single tenant code, and a raw list. Fields start null and are filled only through the setters,
 * which assign directly with no validation.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListForSubmitDeleteAndEditPendingTaskInput {

    @Mandatory("BASE")
    private String structure;
    private String channelCode;
    /**
     * A single tenant code, where the add-task input holds a list of tenant codes instead.
     */
    private String tenantCode;
    private List channelTenantList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return this.tenantCode;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    @Override
    public String toString() {
        // Prints each field in quotes; the list prints through its own toString inside the quotes.
        return "GetChannelTenantListForSubmitDeleteAndEditPendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                '}';
    }

}
