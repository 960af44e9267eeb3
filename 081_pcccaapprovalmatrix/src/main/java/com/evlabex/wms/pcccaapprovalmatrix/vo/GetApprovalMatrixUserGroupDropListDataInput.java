/*
 * Holds the request for the approval matrix user-group drop list: a structure string, corporateId,
 * two raw lists, channelTenantList and channelTenantIdList, a tenantCodeInput string and
 * anyConstant. The framework's Mandatory annotation with the BASE value marks structure and both
 * lists; corporateId, tenantCodeInput and anyConstant are unannotated and may be null.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetApprovalMatrixUserGroupDropListDataInput {

    @Mandatory("BASE")
    private String structure;
    private String corporateId;
    /**
     * Raw List whose element type is not fixed here; nothing in this class ties its entries to
     * those of channelTenantIdList by position or size.
     */
    @Mandatory("BASE")
    private List channelTenantList;
    /**
     * A single tenant code string, separate from the two lists, which this class does not check
     * against them.
     */
    private String tenantCodeInput;
    @Mandatory("BASE")
    private List channelTenantIdList;
    private String anyConstant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }

    public void setTenantCodeInput(String tenantCodeInput) {
        this.tenantCodeInput = tenantCodeInput;
    }

    public String getTenantCodeInput() {
        return this.tenantCodeInput;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setAnyConstant(String anyConstant) {
        this.anyConstant = anyConstant;
    }

    public String getAnyConstant() {
        return this.anyConstant;
    }

    /**
     * Prints all six fields in declaration order, each in single quotes, with the lists shown
     * through their own toString.
     */
    public String toString() {
        return "GetApprovalMatrixUserGroupDropListDataInput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "corporateId='" + this.corporateId + '\'' +
                ", " +
                "channelTenantList='" + this.channelTenantList + '\'' +
                ", " +
                "tenantCodeInput='" + this.tenantCodeInput + '\'' +
                ", " +
                "channelTenantIdList='" + this.channelTenantIdList + '\'' +
                ", " +
                "anyConstant='" + this.anyConstant + '\'' +
                '}';
    }
}
