/*
 * Holds the inputs for preparing a pending task. It has one structure string, four raw Maps for
 * the source account, beneficiary account, instruction time and international bank, and four plain
 * strings for channel tenant, service, menu and user group. Fields are filled through setters and
 * read back through getters. The class does no validation or defaulting of its own, and toString
 * renders every field in declaration order.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PreparePendingTaskInput {
    /**
     * Only this field carries the Mandatory marker with the "BASE" group, so any check the
     * framework runs from that marker covers the structure alone.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw, untyped Map, so keys and values are not checked at compile time and callers must cast
     * whatever they read out of it.
     */
    private Map sourceAccountNo;
    private Map beneficiaryAccountNo;
    private Map instructionAt;
    private String channelTenantId;
    private String serviceCode;
    private String menuCode;
    private String userGroupId;
    private Map internationalBank;

    public PreparePendingTaskInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Stores the caller's Map reference as is, not a copy, so later changes the caller makes to
     * that map show through getSourceAccountNo.
     */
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

    public void setInstructionAt(Map instructionAt) {
        this.instructionAt = instructionAt;
    }

    public Map getInstructionAt() {
        return this.instructionAt;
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

    public void setInternationalBank(Map internationalBank) {
        this.internationalBank = internationalBank;
    }

    public Map getInternationalBank() {
        return this.internationalBank;
    }

    /**
     * Each value is wrapped in single quotes, Maps included. A null field prints as 'null', and a
     * Map prints through its own toString inside the quotes.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder("PreparePendingTaskInput{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", sourceAccountNo='").append(this.sourceAccountNo).append('\'');
        sb.append(", beneficiaryAccountNo='").append(this.beneficiaryAccountNo).append('\'');
        sb.append(", instructionAt='").append(this.instructionAt).append('\'');
        sb.append(", channelTenantId='").append(this.channelTenantId).append('\'');
        sb.append(", serviceCode='").append(this.serviceCode).append('\'');
        sb.append(", menuCode='").append(this.menuCode).append('\'');
        sb.append(", userGroupId='").append(this.userGroupId).append('\'');
        sb.append(", internationalBank='").append(this.internationalBank).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
