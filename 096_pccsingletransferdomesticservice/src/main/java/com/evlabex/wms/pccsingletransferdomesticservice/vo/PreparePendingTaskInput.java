/*
 * Holds the request values for preparing a pending task as a mutable bean. It has eight fields:
 * structure is a String marked @Mandatory("BASE"); source account, beneficiary account and
 * instruction-at are raw Maps; channel tenant, service, menu and user group are plain Strings.
 * Setters store the reference they receive unchanged, and toString prints all eight fields in
 * declaration order.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

    @VO
public class PreparePendingTaskInput
{

    @Mandatory("BASE")
    private String structure;

    /**
     * A raw Map declares no key or value types, so reads need casts. The setter keeps the caller's
     * map itself, not a copy.
     */
    private Map sourceAccountNo;

    private Map beneficiaryAccountNo;
    private String channelTenantId;

    private String serviceCode;

    private String menuCode;

    private String userGroupId;

    /**
     * instructionAt follows the same raw-Map rules as the two account maps.
     */
    private Map instructionAt;



    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setSourceAccountNo(Map sourceAccountNo) {
        this.sourceAccountNo = sourceAccountNo;
    }

    public Map getSourceAccountNo() {
        return this.sourceAccountNo;
    }

    public void setBeneficiaryAccountNo(Map beneficiaryAccountNo) {
        this.beneficiaryAccountNo = beneficiaryAccountNo;
    }

    public Map getBeneficiaryAccountNo() {
        return this.beneficiaryAccountNo;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return this.channelTenantId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return this.menuCode;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getUserGroupId() {
        return this.userGroupId;
    }

    public void setInstructionAt(Map instructionAt) {
        this.instructionAt = instructionAt;
    }

    public Map getInstructionAt() {
        return this.instructionAt;
    }


    @Override
    public String toString() {
        // Maps print through their own toString. For example, a map holding key no with value 123
        // appears as sourceAccountNo='{no=123}', and a null field appears as 'null'.
        return "PreparePendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", sourceAccountNo='" + sourceAccountNo + '\'' +
                ", beneficiaryAccountNo='" + beneficiaryAccountNo + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", userGroupId='" + userGroupId + '\'' +
                ", instructionAt='" + instructionAt + '\'' +
                '}';
    }
}
