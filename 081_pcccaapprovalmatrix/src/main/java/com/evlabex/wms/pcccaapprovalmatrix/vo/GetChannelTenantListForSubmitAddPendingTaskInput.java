/*
 * Carries the request values for one call as plain mutable fields, all null after the default
 * constructor until their setters run. Only structure is marked @Mandatory with group BASE;
 * channelTenantList, tenantCodeList and channelCode carry no such mark and may stay null.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListForSubmitAddPendingTaskInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List with no element type, so the compiler checks nothing about what it holds and
     * readers must cast each element; the setter stores the caller's reference as is, without
     * copying.
     */
    private List channelTenantList;
    private List tenantCodeList;
    private String channelCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return this.tenantCodeList;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    @Override
    public String toString() {
        // Each value, the lists included, is wrapped in single quotes, and an unset field prints
        // as 'null'.
        return "GetChannelTenantListForSubmitAddPendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", tenantCodeList='" + tenantCodeList + '\'' +
                ", channelCode='" + channelCode + '\'' +
                '}';
    }

}
